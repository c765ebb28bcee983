// Stand-in for the Mobile Ads SDK's AbstractAdViewAdapter: the AdMob adapter base; no mediation runs.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
