// Stand-in for a Glide internal (the bitmap resource) named by EventBusRegistry's library branch: a bitmap with the pool it goes back to.
package bitmaps;

import android.graphics.Bitmap;

public final class BitmapRequest {
    public final Bitmap bitmap;
    /** The pool the bitmap is returned to. */
    public final Object pool;

    public BitmapRequest(Bitmap bitmap, Object pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
