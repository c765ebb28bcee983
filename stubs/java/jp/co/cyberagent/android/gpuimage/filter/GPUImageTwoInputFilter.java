// Stand-in for GPUImage's GPUImageTwoInputFilter: a filter that blends a second picture over the input; it keeps the second picture.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/**
 * filterSourceTexture2 is private in the library; the build that merged the filter's upload
 * runnable into MultiTaskRunnable made it public, and that runnable sets it.
 */
public class GPUImageTwoInputFilter extends GPUImageFilter {
    public int filterSourceTexture2 = -1;
    protected Bitmap bitmap;

    /** The second picture; a recycled one is ignored, as in the library. */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap.isRecycled()) {
            return;
        }
        this.bitmap = bitmap;
    }
}
