// Stand-in for a Google Analytics for Firebase (measurement) network callback that AdRequestBuilder implements: the outcome of a request.
package fragments;

import java.io.IOException;
import java.util.Map;

public interface FragmentCallback {
    void onNetworkResult(String url, int status, IOException error, byte[] data, Map headers);
}
