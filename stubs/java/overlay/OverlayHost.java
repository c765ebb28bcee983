// Stand-in for a Mobile Ads SDK internal (the ad overlay) named by MultiTaskRunnable's library branch (kind 25): the activity the overlay is shown in.
package overlay;

import android.app.Activity;

public class OverlayHost {
    public final Activity activity;

    public OverlayHost(Activity activity) {
        this.activity = activity;
    }
}
