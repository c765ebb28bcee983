// Stand-in for a Mobile Ads SDK internal that R8 merged roles into: a mediation listener and holders.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** Library branches only: as the mediation interstitial listener, b is the adapter listener. */
public class bo0 implements MediationInterstitialListener {
    public Object a;
    public Object b;
    public Object c;

    public bo0(Object a) {
        this.a = a;
    }
}
