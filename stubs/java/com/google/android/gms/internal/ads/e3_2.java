// Stand-in for a Mobile Ads SDK internal that R8 merged roles into: a holder of two values and a kind.
package com.google.android.gms.internal.ads;

public class e3_2 {
    public final int a;
    public Object b;
    public Object c;

    public e3_2(Object b, Object c, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    /** The value it holds. */
    public Object j() {
        return c;
    }
}
