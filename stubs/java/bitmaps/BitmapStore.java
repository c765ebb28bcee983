// Stand-in for a Glide internal (the bitmap pool) named by MultiCallbackHandler's library branch: where bitmaps are taken from and given back.
package bitmaps;

import android.graphics.Bitmap;

public interface BitmapStore {
    /** A bitmap of this size and config with cleared pixels. */
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    /** A bitmap of this size and config whose pixels may be left over. */
    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    /** Gives a bitmap back. */
    void release(Bitmap bitmap);
}
