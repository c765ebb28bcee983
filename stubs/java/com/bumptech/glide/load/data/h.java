// Stand-in for Glide's InputStreamRewinder: buffers an image stream so each header reader can rewind it to the start.
package com.bumptech.glide.load.data;

import com.google.android.gms.internal.ads.ie0;
import decode.RecyclableInputStream;
import java.io.InputStream;

public final class h {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    /** The buffered stream, marked at its start. */
    public final RecyclableInputStream b;

    public h(InputStream stream, ie0 byteArrayPool) {
        b = new RecyclableInputStream(stream);
        b.mark(MARK_READ_LIMIT);
    }
}
