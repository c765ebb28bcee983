// Stand-in for androidx.webkit's ApiFeature: a WebView feature, supported when the WebView APK lists it.
package androidx.webkit.internal;

import java.util.Arrays;

public class ApiFeature {
    private final String internalFeatureValue;

    ApiFeature(String internalFeatureValue) {
        this.internalFeatureValue = internalFeatureValue;
    }

    public boolean isSupportedByWebView() {
        return Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()).contains(internalFeatureValue);
    }
}
