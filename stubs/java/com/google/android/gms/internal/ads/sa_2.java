// Stand-in for a Mobile Ads SDK internal: a listener of the given kind over one value (b).
package com.google.android.gms.internal.ads;

public class sa_2 {
    public final int a;
    public Object b;

    public sa_2(int kind, Object b) {
        this.a = kind;
        this.b = b;
    }
}
