// Stand-in for a Mobile Ads SDK internal named by MultiTaskRunnable's library branch (kind 11): the container an ad unit's view is put into.
package adclient;

import android.view.ViewGroup;

public class AdFrameHost {
    public final ViewGroup container;

    public AdFrameHost(ViewGroup container) {
        this.container = container;
    }
}
