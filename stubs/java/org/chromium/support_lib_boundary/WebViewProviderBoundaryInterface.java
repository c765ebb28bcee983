// Stand-in for the WebView support library boundary interface of a WebView's provider: the call that drops a JavaScript message listener.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
    void removeWebMessageListener(String jsObjectName);
}
