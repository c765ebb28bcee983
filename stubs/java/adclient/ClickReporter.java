// Stand-in for a Mobile Ads SDK internal (the ad click listener) named by MultiCallbackHandler's overlay branch.
package adclient;

public interface ClickReporter {
    void reportClick();
}
