/*
 * Layout fixes the bar rectangle and its gradient. A touch turns its x position into a fraction of
 * that rectangle, and colorAt turns the fraction into a colour using the same evenly spaced stops
 * as the gradient. onDraw places the ring at that fraction. fraction and color are kept on the
 * view, and the listener gets the colour on every down, move and up.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour bar for text: black, the hues from red round to red, then white, left to right. Touching
 * or dragging along it picks the colour under the finger, marks it with a ring and reports it.
 */
public class SeekBarColorPicker extends View {

    /** Receives each colour picked on the bar. */
    public interface OnSeekBarColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Nine stops with no positions given, so both the gradient and colorAt space them one eighth
     * of the bar apart.
     */
    public static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED, Color.WHITE};

    public OnSeekBarColorChangedListener listener;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    /** Position of the picked colour along the bar, 0..1. */
    public float fraction;
    public int color = Color.BLACK;

    public SeekBarColorPicker(Context context) {
        this(context, null);
    }

    public SeekBarColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public void setOnSeekBarColorChangedListener(OnSeekBarColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = h / 2f;
        // The bar is inset by half the height at each end so that the ring, whose radius is about
        // half the height, stays inside the view at 0 and 1; vertically the bar takes the middle
        // half.
        barRect.set(inset, h / 4f, w - inset, h * 3f / 4f);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = barRect.height() / 2f;
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
        float x = barRect.left + fraction * barRect.width();
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 2f - thumbPaint.getStrokeWidth(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Before the first layout barRect is empty, so touches are consumed without picking a
            // colour.
            if (barRect.width() <= 0) {
                return true;
            }
            fraction = Math.max(0f, Math.min(1f, (event.getX() - barRect.left) / barRect.width()));
            color = colorAt(fraction);
            invalidate();
            if (listener != null) {
                listener.onColorChanged(color);
            }
            // On the first touch the parent is asked not to take the gesture, so a scrolling
            // container does not steal a sideways drag.
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return true;
    }

    /** The bar's colour at a position 0..1, blended between its neighbouring stops. */
    public static int colorAt(float fraction) {
        // A fraction of 0.5 gives scaled 4, index 4 (cyan) and t 0, so cyan. A fraction of 0.0625
        // gives scaled 0.5, halfway from black to red, which rounds to rgb(128,0,0).
        float scaled = fraction * (COLORS.length - 1);
        // At fraction 1, scaled is 8; capping the index at 7 keeps index+1 inside the array and
        // gives t = 1, so white.
        int index = Math.min((int) scaled, COLORS.length - 2);
        float t = scaled - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
