// Stand-in for an obfuscated Mobile Ads SDK internal: a factory of the ads dependency graph, built
// from the module it reads.
package com.google.android.gms.internal.ads;

public final class a50 {
    public final int kind;
    public final Object a;

    /** Keeps the module it is built from; kind is the merged class's role number. */
    public a50(int kind, Object module) {
        this.kind = kind;
        this.a = module;
    }
}
