// Stand-in for the Mobile Ads SDK's ad-launcher callback, named by MultiCallbackHandler's overlay branch: the callback an ad's click intent launch reports to; no member is called here.
package adoverlay;

public interface LaunchCallback {
}
