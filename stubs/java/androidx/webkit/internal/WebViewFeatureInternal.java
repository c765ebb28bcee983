// Stand-in for androidx.webkit's WebViewFeatureInternal: the WebView features the code checks before using them.
package androidx.webkit.internal;

public class WebViewFeatureInternal {
    public static final ApiFeature WEB_MESSAGE_LISTENER = new ApiFeature("WEB_MESSAGE_LISTENER");

    private WebViewFeatureInternal() {
    }
}
