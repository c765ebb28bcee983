/*
 * A RelativeLayout that is also its own pinch listener. It multiplies the detector's factors into
 * scale, kept between 1 and 4, while onScaleBegin and onScaleEnd only log.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

public class ZoomLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * 0 means there is no previous factor, so the next factor is always accepted.
     */
    public float lastScaleFactor = 0f;
    public float scale = 1f;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        String str = "ZoomLayout";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onScale");
        stringBuilder.append(scaleFactor);
        Log.i(str, stringBuilder.toString());
        try {
            // Accepts a factor when there is no previous one or both have the same sign, e.g. 3.5
            // × 1.5 = 5.25 is held at 4 and 0.8 is raised to 1; a sign change leaves scale alone
            // and clears lastScaleFactor so the next event is accepted.
            if (this.lastScaleFactor == 0.0f || Math.signum(scaleFactor) == Math.signum(this.lastScaleFactor)) {
                this.scale *= scaleFactor;
                this.scale = Math.max(1.0f, Math.min(this.scale, 4.0f));
                this.lastScaleFactor = scaleFactor;
            } else {
                this.lastScaleFactor = 0.0f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning true means the event is consumed, so the detector measures the next factor
        // from this span.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Log.i("ZoomLayout", "onScaleBegin");
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Log.i("ZoomLayout", "onScaleEnd");
    }
}
