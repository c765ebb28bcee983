// Stand-in for a Mobile Ads SDK internal that R8 merged roles into: a mediation error and loaders.
package com.google.android.gms.internal.ads;

/** As a mediation ad error: b = message, c = code, d = domain. */
public class bp {
    public Object a;
    public Object b;
    public int c;
    public Object d;
    public Object e;

    public bp(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public bp(Object a, Object b, Object d, int c) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }

    /** The error as the SDK's parcel form; here the error itself. */
    public Object c() {
        return this;
    }

    /** Starts a load for the callback; no ad service is reachable, so nothing is loaded. */
    public void e(Object callback) {
        this.e = callback;
    }
}
