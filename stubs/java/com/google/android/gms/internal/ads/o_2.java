// Stand-in for an obfuscated Mobile Ads SDK internal: a merged helper of which only the role number
// is given (the ads service locator's event queue).
package com.google.android.gms.internal.ads;

public final class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}
