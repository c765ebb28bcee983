// Stand-in for a Mobile Ads SDK internal that R8 merged roles into: a holder of two values and a flag.
package com.google.android.gms.internal.ads;

public class k50 {
    public Object a;
    public Object b;
    public boolean c;

    public k50(Object a, Object b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
