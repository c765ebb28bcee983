// Stand-in for a Mobile Ads SDK internal: the mediation adapter listener the mediation branches report to.
package com.google.android.gms.internal.ads;

public interface sm {
    void c();

    void q();

    void F0(Object error);

    void f1(int code, String message);

    void B(int code);
}
