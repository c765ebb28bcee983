// Stand-in for Glide's BitmapResource: a decoded bitmap handed between decoders and transcoders, with the pool it goes back to.
package decode;

import android.graphics.Bitmap;
import bitmap.BitmapPool;
import engine.Resource;

public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * Accepts a null bitmap or pool, unlike Glide, whose constructor throws on either.
     */
    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    /** The resource for bitmap, or null when there is no bitmap. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
