// Stand-in for a Mobile Ads SDK internal: the options of an ad request configuration, of which the
// app open ad reads the orientation (1 portrait, 2 landscape).
package ads.client;

public class TargetingOptions {
    public int orientation;
}
