// Stand-in for GPUImage's GPUImageAlphaBlendFilter: the second picture, stretched to the input, drawn over it by its alpha times the mix.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class GPUImageAlphaBlendFilter extends GPUImageTwoInputFilter {
    private final float mix;

    /** mix is 0 (the input alone) to 1 (the second picture at its full alpha). */
    public GPUImageAlphaBlendFilter(float mix) {
        this.mix = mix;
    }

    /** As the shader samples it, the second picture covers the whole input; with none set the input stays. */
    @Override
    public void drawOn(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(mix * 255));
        // Source-over drawing also raises the result's alpha; the library's shader keeps the
        // input's alpha.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
    }
}
