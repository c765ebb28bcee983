// Stand-in for a Mobile Ads SDK internal: the listener an ad overlay tells when it closes (named
// only as a type).
package ads.util;

public interface OverlayCallback {
}
