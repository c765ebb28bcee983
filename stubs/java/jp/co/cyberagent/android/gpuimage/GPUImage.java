// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage), a GL filter renderer not rebuilt here: it keeps the picture and filter it is given and hands back a copy of the picture with the filter applied by plain Canvas drawing (a blend filter's second picture drawn over it).
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap currentBitmap;
    private GPUImageFilter filter = new GPUImageFilter();

    /**
     * The context is ignored here; the library's constructor checks it for OpenGL ES 2.0.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new ARGB_8888 copy of the picture with the filter applied; throws NullPointerException when no picture was set. */
    public Bitmap getBitmapWithFilterApplied() {
        Bitmap result = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        filter.drawOn(new Canvas(result));
        return result;
    }
}
