// Stand-in for Glide's GifDecoder.BitmapProvider, which MultiCallbackHandler implements: hands out and takes back frame bitmaps.
package imaging;

import android.graphics.Bitmap;

public interface BitmapAllocator {
    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);
}
