// Stand-in for androidx.webkit's WebViewGlueCommunicator: hands out the WebView APK's provider factory, which on this host is the incompatible one.
package androidx.webkit.internal;

public class WebViewGlueCommunicator {
    /**
     * Always incompatible; the library asks the WebView APK.
     */
    private static final WebViewProviderFactory FACTORY = new IncompatibleWebViewProviderFactory();

    private WebViewGlueCommunicator() {
    }

    public static WebViewProviderFactory getFactory() {
        return FACTORY;
    }
}
