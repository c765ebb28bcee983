// Stand-in for the Mobile Ads SDK's AdMobAdapter: the key of AdMob-only request extras (collapsible banners).
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
