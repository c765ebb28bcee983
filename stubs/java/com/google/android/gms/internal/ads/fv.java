// Stand-in for a Mobile Ads SDK internal: the task ending an ad measurement session; none exists here.
package com.google.android.gms.internal.ads;

public class fv implements Runnable {
    public final jv a;
    public final int b;

    public fv(jv session, int kind) {
        this.a = session;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}
