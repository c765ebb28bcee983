// Stand-in for the Mobile Ads SDK's ad-launcher callback, named by MultiCallbackHandler's overlay branch: the callback an ad's click intent launch reports to.
package adoverlay;

public interface LaunchCallback {
    /** Told whether an activity was started for the click. */
    void onLaunched(boolean launched);
}
