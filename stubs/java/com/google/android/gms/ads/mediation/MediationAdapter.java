// Stand-in for the Mobile Ads SDK's MediationAdapter: the base type of mediation adapters; none runs.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
