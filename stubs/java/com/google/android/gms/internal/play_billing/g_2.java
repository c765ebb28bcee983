// Stand-in for an R8-merged library internal: the four-value holder named by ViewBinder, WrapperAdapter and the database helpers.
package com.google.android.gms.internal.play_billing;

public final class g_2 {
    public Object c;
    public Object d;

    /** Keeps the third value as c; the other values are not read here. */
    public g_2(Object first, int second, Object third, int kind) {
        this.c = third;
    }
}
