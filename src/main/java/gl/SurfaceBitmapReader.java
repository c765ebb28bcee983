package gl;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

import results.BitmapResultCallback;

/**
 * Takes the picture read from the editor's GL view and hands it on. Kind 15 hands it to a
 * BitmapResultCallback.
 */
public final class SurfaceBitmapReader implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final int kind;
    public final Object callback;

    public SurfaceBitmapReader(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every kind hands the bitmap to a BitmapResultCallback; callback must be one, or the cast
     * throws.
     */
    @Override
    public void get(Bitmap bitmap) {
        ((BitmapResultCallback) this.callback).onBitmapReady(bitmap);
    }
}
