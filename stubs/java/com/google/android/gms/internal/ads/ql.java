// Stand-in for an obfuscated Mobile Ads SDK internal: a merged helper of which only the role
// number is given.
package com.google.android.gms.internal.ads;

public final class ql {
    public final int kind;

    public ql(int kind) {
        this.kind = kind;
    }
}
