// Stand-in for an obfuscated Mobile Ads SDK internal: a factory of the ads dependency graph that
// runs the request stages in the set it is given.
package com.google.android.gms.internal.ads;

public final class ep0 {
    public final Object a;

    public ep0(Object stages) {
        this.a = stages;
    }
}
