// Stand-in for a Mobile Ads SDK internal: a native ad view's holder, whose click signals (when set) receive the touches on the view.
package app.ads;

import com.google.android.gms.internal.ads.oa_2;

public class AdHolder {
    public oa_2 touchDelegate;
}
