// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream whose buffer and mark limit the image readers see.
package decode;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class RecyclableInputStream extends BufferedInputStream {
    public RecyclableInputStream(InputStream in) {
        super(in);
    }

    public byte[] getBuffer() {
        return buf;
    }

    public int getMarkLimit() {
        return marklimit;
    }

    /** How far the stream may be read past the mark and still be reset. */
    public void setMarkLimit(int markLimit) {
        marklimit = markLimit;
    }
}
