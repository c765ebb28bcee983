// Stand-in for the WebView support library boundary interface of the provider's static calls; only its type is named.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
