// Stand-in for Glide's ImageReader: one image source, read again from its start for each of its header queries and the decode.
package decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /** The EXIF orientation (Glide's getImageOrientation). */
    int readOrientation() throws IOException;

    void stopGrowingBuffers();
}
