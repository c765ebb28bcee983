// Stand-in for a Mobile Ads SDK internal: the binder interface of an ad manager (banner,
// interstitial or rewarded; named only as a return type).
package ads.client;

import android.os.IInterface;

public interface BannerAdHandle extends IInterface {
}
