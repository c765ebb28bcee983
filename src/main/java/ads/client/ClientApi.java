package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.xr;

import wrapper.WrappedObject;

/**
 * Binder interface for creating ad objects in the remote ads service. Several factory methods
 * return BannerAdHandle even when their names suggest other ad kinds, so callers must go by the
 * declared return type rather than the method name.
 */
public interface ClientApi extends IInterface {
    /**
     * Unlike createBannerAd, this variant takes no adapter creator.
     */
    BannerAdHandle createBannerAdWithSize(WrappedObject context, AdRequestOptions options, String id, int version);
    BannerAdHandle createBannerAd(WrappedObject context, AdRequestOptions options, String id, nm adapterCreator, int version);
    BannerAdHandle createRewardedAd(WrappedObject context, AdRequestOptions options, String id, nm adapterCreator, int version);
    po createNativeAdView(WrappedObject context);
    ki createNativeAdOverlay(WrappedObject first, WrappedObject second);
    AdLoader createInterstitialAd(WrappedObject context, String id, nm adapterCreator, int version);
    BannerAdHandle createInterstitialAdManager(WrappedObject context, AdRequestOptions options, String id, nm adapterCreator, int version);
    xr createRewardedInterstitialAd(WrappedObject context, nm adapterCreator, int version);
    qq createAppOpenAd(WrappedObject context, String id, nm adapterCreator, int version);
    /**
     * The only factory here that takes neither an id nor an adapter creator.
     */
    AdSizeParcel createAdSizeInfo(WrappedObject context, int version);
    AdManagerCreator createAdLoaderBuilder(WrappedObject context, nm adapterCreator, int version);
    jo createAdInspector(WrappedObject context, nm adapterCreator, int version);
}
