// Stand-in for Glide's ImageHeaderParser: reads an image's type and EXIF orientation from its first bytes.
package com.bumptech.glide.load;

import com.google.android.gms.internal.ads.ie0;
import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
    int UNKNOWN_ORIENTATION = -1;

    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, UNKNOWN
    }

    /**
     * Glide also has ByteBuffer forms of getType and getOrientation; this stub has only the stream
     * ones.
     */
    ImageType getType(InputStream is) throws IOException;

    /** The EXIF orientation, or UNKNOWN_ORIENTATION. */
    int getOrientation(InputStream is, ie0 byteArrayPool) throws IOException;
}
