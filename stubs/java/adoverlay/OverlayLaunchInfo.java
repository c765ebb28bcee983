// Stand-in for the Mobile Ads SDK's AdLauncherIntentInfoParcel, named by MultiCallbackHandler's overlay branch: how an ad's click intent is launched.
package adoverlay;

import android.content.Intent;

public class OverlayLaunchInfo {
    /** A ready intent to start; when null one is built from the fields below. */
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    /** "package/class" of the activity to start. */
    public String componentName;
    /** Intent flags as a decimal string. */
    public String intentFlags;
    /** Whether the ad's activity, not the given context, starts the intent. */
    public boolean preferActivityContext;
    public LaunchCallback launchCallback;
}
