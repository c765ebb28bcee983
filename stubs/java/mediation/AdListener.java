// Stand-in for a Mobile Ads SDK internal: the listener a mediation adapter tells that its ad failed
// to load.
package mediation;

import com.google.android.gms.internal.ads.bp;

public interface AdListener {
    void onAdFailedToLoad(bp error);
}
