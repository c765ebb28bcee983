// Stand-in for the Mobile Ads SDK's AdLauncherIntentInfoParcel, named by MultiCallbackHandler's overlay branch: how an ad's click intent is launched.
package adoverlay;

public class OverlayLaunchInfo {
    /** Whether the ad's activity, not the given context, starts the intent. */
    public boolean preferActivityContext;
    public LaunchCallback launchCallback;
}
