// Stand-in for Glide's ResourceEncoder, named by EventBusRegistry's library branch: writes a decoded resource to a cache file.
package imaging;

import java.io.File;

public interface BitmapEncoder {
    /** How the resource is cached (Glide's EncodeStrategy ordinal). */
    int encode(EncodeOptions options);

    /** Writes resource to file; true when it was written. */
    boolean saveBitmap(Object resource, File file, EncodeOptions options);
}
