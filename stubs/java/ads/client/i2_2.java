// Stand-in for a Mobile Ads SDK internal: an ad loader task's holder of the binder listener it
// tells about a failed load.
package ads.client;

public final class i2_2 {
    /** The ad listener (the SDK's client-side IAdListener binder). */
    public l7.x_2 a;
}
