// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage), a GL filter renderer not rebuilt here: it keeps the picture and filter it is given and hands back a copy of the picture, unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap currentBitmap;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new ARGB_8888 copy of the picture; throws NullPointerException when no picture was set. */
    public Bitmap getBitmapWithFilterApplied() {
        return currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
