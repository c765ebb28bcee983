// Stand-in for a Glide internal: the image stream a stream-backed image reader is built on.
package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

public class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
