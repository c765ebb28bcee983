// Stand-in for a Mobile Ads SDK internal: a search ad's page holder (its context, web view, request
// parameters and pending ad response), named by BackgroundTask's ad-page kind.
package app.ads;

import android.content.Context;
import android.webkit.WebView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AdRequestParams;
import com.google.android.gms.internal.ads.oa_2;

import java.util.concurrent.Future;

/** What BackgroundTask reads to build the ad page's address and load it into the web view. */
public class AdDataHolder {
    public Context context;
    public WebView webView;
    public AdRequestParams requestParams;
    /** The ad response being fetched; adResponse holds it once it arrived. */
    public Future future;
    public oa_2 adResponse;
    /** The ad page's address, without its "#" part. */
    public String pageUrl;

    public String baseUrl() {
        return pageUrl;
    }
}
