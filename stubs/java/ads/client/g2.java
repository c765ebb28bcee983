// Stand-in for a Mobile Ads SDK internal: an ad loader task holding the listener holder it
// reports a failed load to.
package ads.client;

public final class g2 {
    public i2_2 a;
}
