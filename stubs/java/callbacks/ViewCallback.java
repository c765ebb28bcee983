// Stand-in for a library stream source that AdRequestBuilder implements: hands out the next input stream.
package callbacks;

import java.io.InputStream;

public interface ViewCallback {
    InputStream next();
}
