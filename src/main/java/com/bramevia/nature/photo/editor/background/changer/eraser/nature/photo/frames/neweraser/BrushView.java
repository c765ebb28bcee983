package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The auto eraser's brush overlay, drawn over the picture: in mode 1 a ring of the brush radius
 * where the brush works, offset pixels above the finger at (centerX, centerY), and a dot at the
 * finger; in mode 0 (panning) no ring. The lasso line in drawPath is drawn in every mode. It takes
 * no touches, so they reach the picture below.
 */
public class BrushView extends View {
    public float centerX;
    public float centerY;
    public float radius;
    public float offset;
    /** The offset seek bar's last value; the lasso line is drawn this far above the finger. */
    public float lastSeekValue;
    /** The sum of the offset seek bar's changes. */
    public float yOffset;
    /** The lasso line in screen coordinates. */
    public final Path drawPath = new Path();
    public int mode = 1;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke widths are 2 dp, so on a density-3 screen they are 6 px.
        ringPaint.setStrokeWidth(2.0f * density);
        ringPaint.setColor(Color.RED);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLUE);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(2.0f * density);
        pathPaint.setColor(Color.GREEN);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lasso line is drawn first, so the ring and dot lie on top of it.
        if (!drawPath.isEmpty()) {
            canvas.drawPath(drawPath, pathPaint);
        }
        // A radius of 0 or less hides both the ring and the dot, even in mode 1.
        if (mode == 1 && radius > 0) {
            // y grows downward, so a finger at y 500 with offset 100 puts the ring's centre at y
            // 400.
            canvas.drawCircle(centerX, centerY - offset, radius, ringPaint);
            // The dot radius is 4 dp (8 dp halved), so it is 12 px at density 3.
            canvas.drawCircle(centerX, centerY, 8.0f * getResources().getDisplayMetrics().density / 2.0f, dotPaint);
        }
    }
}
