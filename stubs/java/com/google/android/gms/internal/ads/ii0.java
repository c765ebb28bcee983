// Stand-in for an obfuscated Mobile Ads SDK internal: the info of an ad message (the pool it runs
// on and its "ms" value).
package com.google.android.gms.internal.ads;

public final class ii0 {
    public final Object a;
    public final int kind;
    public final String b;

    /** kind is the merged class's role number. */
    public ii0(Object pool, int kind, String value) {
        this.a = pool;
        this.kind = kind;
        this.b = value;
    }
}
