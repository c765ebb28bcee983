// Stand-in for material's MaterialCardView: a card that draws a stroke of the set width round its edge, in the layout's app:strokeColor or else white.
package com.google.android.material.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Draws the stroke as a square-cornered rectangle inset by half its width, ignoring corner radius,
 * unlike the library card, whose stroke follows the card's rounded shape.
 */
public class MaterialCardView extends CardView {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeWidth;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        if (attrs != null) {
            int colorRes = attrs.getAttributeResourceValue(APP_NAMESPACE, "strokeColor", 0);
            if (colorRes != 0) {
                strokePaint.setColor(context.getColor(colorRes));
            } else if (attrs.getAttributeValue(APP_NAMESPACE, "strokeColor") != null) {
                strokePaint.setColor(Color.parseColor(attrs.getAttributeValue(APP_NAMESPACE, "strokeColor")));
            }
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (strokeWidth > 0) {
            float half = strokeWidth / 2f;
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, strokePaint);
        }
    }
}
