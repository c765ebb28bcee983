// Stand-in for quarkworks' RoundedFrameLayout: a FrameLayout that clips its children to rounded corners over a background colour and draws a border round them.
package com.quarkworks.roundedframelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The library takes the corner radius and border width from layout attributes that the layouts
 * here can't declare, so they are fixed: 8dp corners and a 2dp border, transparent until a colour
 * is set.
 */
public class RoundedFrameLayout extends FrameLayout {
    private final Path clipPath = new Path();
    private final RectF borderRect = new RectF();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float cornerRadius;

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 8f * density;
        backgroundPaint.setColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * density);
        borderPaint.setColor(Color.TRANSPARENT);
    }

    /** The colour of the border drawn over the children's rounded edge. */
    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /** The colour filling the rounded area behind the children. */
    public void setClippedBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
        // Inset by half the stroke so the whole border lies inside the view.
        float inset = borderPaint.getStrokeWidth() / 2f;
        borderRect.set(inset, inset, w - inset, h - inset);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(clipPath, backgroundPaint);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        float inset = borderPaint.getStrokeWidth() / 2f;
        canvas.drawRoundRect(borderRect, cornerRadius - inset, cornerRadius - inset, borderPaint);
    }
}
