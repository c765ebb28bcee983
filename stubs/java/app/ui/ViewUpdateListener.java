// Stand-in for androidx.webkit's provider-factory adapter role, which AdRequestBuilder's WebView branch implements: the WebView APK's features, web views and statics.
package app.ui;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface ViewUpdateListener {
    String[] getSupportedFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
