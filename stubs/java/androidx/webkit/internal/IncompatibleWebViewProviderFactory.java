// Stand-in for androidx.webkit's IncompatibleWebViewProviderFactory: the factory used when the WebView APK has no support library glue, as on this host; it supports no feature.
package androidx.webkit.internal;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class IncompatibleWebViewProviderFactory implements WebViewProviderFactory {
    private static final String UNSUPPORTED = "The WebView APK on this device has no support library glue";

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        throw new UnsupportedOperationException(UNSUPPORTED);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException(UNSUPPORTED);
    }

    @Override
    public String[] getWebViewFeatures() {
        return new String[0];
    }
}
