// Stand-in for GPUImage's GPUImageFilter: the base of the filters; no shader runs here, a filter draws on the picture's Canvas instead.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Canvas;

/** The library's no-op filter: it passes the picture through. */
public class GPUImageFilter {
    /** Not the library's (its filters draw with GL): GPUImage applies the filter to the picture on the canvas; this one leaves it. */
    public void drawOn(Canvas canvas) {
    }
}
