// Stand-in for Google Analytics for Firebase's network callback: the answer to an upload.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onResponse(String name, int status, IOException error, byte[] body, Map<?, ?> headers);
}
