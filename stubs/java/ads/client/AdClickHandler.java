// Stand-in for a Mobile Ads SDK internal: the local receiver of ad clicks that arrive over a
// binder.
package ads.client;

public interface AdClickHandler {
    void onClicked();
}
