// Stand-in for the Mobile Ads SDK's API-level utilities, named by AppServiceCallbacks' cookie-manager branch.
package platform;

public class PlatformUtils {
}
