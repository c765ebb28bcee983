/*
 * Declares a binder interface of twelve factory calls. Each takes an IObjectWrapper for context,
 * and createNativeAdOverlay takes two. Every call except createNativeAdView and
 * createNativeAdOverlay also takes an int version, and eight of them take an nm adapterCreator.
 * Four calls return BannerAdHandle; the rest return distinct types.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.xr;

public interface ClientApi extends IInterface {
    BannerAdHandle createBannerAdWithSize(IObjectWrapper context, AdRequestOptions options, String id, int version);
    BannerAdHandle createBannerAd(IObjectWrapper context, AdRequestOptions options, String id, nm adapterCreator, int version);
    BannerAdHandle createRewardedAd(IObjectWrapper context, AdRequestOptions options, String id, nm adapterCreator, int version);
    po createNativeAdView(IObjectWrapper context);
    /**
     * This is the only factory here that takes two wrappers and no version.
     */
    ki createNativeAdOverlay(IObjectWrapper first, IObjectWrapper second);
    AdLoader createInterstitialAd(IObjectWrapper context, String id, nm adapterCreator, int version);
    BannerAdHandle createInterstitialAdManager(IObjectWrapper context, AdRequestOptions options, String id, nm adapterCreator, int version);
    xr createRewardedInterstitialAd(IObjectWrapper context, nm adapterCreator, int version);
    qq createAppOpenAd(IObjectWrapper context, String id, nm adapterCreator, int version);
    AdSizeParcel createAdSizeInfo(IObjectWrapper context, int version);
    AdManagerCreator createAdLoaderBuilder(IObjectWrapper context, nm adapterCreator, int version);
    jo createAdInspector(IObjectWrapper context, nm adapterCreator, int version);
}
