// Stand-in for a Mobile Ads SDK internal: the binder interface told how an ad load ended.
package ads.client;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
    void onLoadSuccess();

    void onAdLoadedResponse(AdEventData data);
}
