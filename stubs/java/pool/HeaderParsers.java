// Stand-in for Glide's ImageHeaderParserUtils: asks each header parser in turn, rewinding the stream after each.
package pool;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.ie0;
import decode.RecyclableInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Tries each header parser in turn and rewinds the stream after each one; where a stream cannot be
 * marked, Glide wraps it using the given byte-array pool, but this stub wraps it without that
 * pool.
 */
public final class HeaderParsers {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private HeaderParsers() {
    }

    /** The first type a parser knows, or UNKNOWN. */
    public static ImageHeaderParser.ImageType getType(List<?> parsers, InputStream is, ie0 byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableInputStream(is);
        }
        is.mark(MARK_READ_LIMIT);
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** The first orientation a parser knows, or UNKNOWN_ORIENTATION. */
    public static int getOrientation(List<?> parsers, InputStream is, ie0 byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        if (!is.markSupported()) {
            is = new RecyclableInputStream(is);
        }
        is.mark(MARK_READ_LIMIT);
        for (Object parser : parsers) {
            try {
                int orientation = ((ImageHeaderParser) parser).getOrientation(is, byteArrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
