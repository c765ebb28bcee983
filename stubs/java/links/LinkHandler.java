// Stand-in for a Mobile Ads SDK internal (the ping sender), which MultiCallbackHandler implements: sends a tracking URL.
package links;

public interface LinkHandler {
    /** Sends url; true when it was taken. */
    boolean submit(String url);
}
