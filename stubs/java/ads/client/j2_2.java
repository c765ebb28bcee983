// Stand-in for a Mobile Ads SDK internal: an ad request task holding the listener it tells that
// its result list is complete.
package ads.client;

import com.google.android.gms.internal.ads.uk;

public final class j2_2 {
    public uk a;
}
