// Stand-in for an obfuscated Mobile Ads SDK internal: a factory of the ads dependency graph,
// built from the providers it depends on.
package com.google.android.gms.internal.ads;

public final class um0 {
    public final Object a;
    public final Object b;
    public final Object c;

    /** Keeps the providers it is built from. */
    public um0(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
