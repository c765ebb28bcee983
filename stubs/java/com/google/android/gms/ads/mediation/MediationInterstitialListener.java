// Stand-in for the Mobile Ads SDK's MediationInterstitialListener: a mediation adapter's listener; none runs.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
