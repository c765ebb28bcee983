/*
 * Turns sideways drags into whole-degree steps and draws the ruler around the current value. Touch
 * handling and drawing share currentDegrees. onTouchEvent adds up finger travel in dragRemainder
 * and turns each full spacing of 10 dp into one degree. It passes the clamped result to
 * setCurrentDegrees, which stores it, calls onScroll and redraws. onDraw then places every degree
 * relative to currentDegrees at the view's centre.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler of whole degrees from -50 to 50: a dot per degree, the tens labelled, and the
 * current value written at the centre mark. Dragging sideways moves the ruler under the centre;
 * the ScrollingListener hears the start, every new value and the end.
 */
public class DegreeSeekBar extends View {

    /** Hears the ruler being moved. */
    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int currentDegrees);

        /**
         * Called on ACTION_UP and also on ACTION_CANCEL, so a cancelled gesture still ends.
         */
        void onScrollEnd();
    }

    public static final int MIN_DEGREES = -50;
    public static final int MAX_DEGREES = 50;

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Starts at 0 and stays within MIN_DEGREES..MAX_DEGREES, because both setCurrentDegrees and
     * the drag path keep it in range.
     */
    private int currentDegrees;
    private ScrollingListener scrollingListener;
    private float lastTouchX;
    /**
     * Finger travel in pixels not yet turned into whole degrees; it is kept between moves so that
     * slow drags still add up.
     */
    private float dragRemainder;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        pointPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.WHITE);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        refresh();
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setPointColor(int color) {
        pointPaint.setColor(color);
    }

    /** Applies the text sizes and redraws. */
    public void refresh() {
        textPaint.setTextSize(10.0f * density);
        centerTextPaint.setTextSize(14.0f * density);
        invalidate();
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.scrollingListener = listener;
    }

    public int getCurrentDegrees() {
        return currentDegrees;
    }

    /** Moves the ruler to degrees (ignored outside -50..50) and tells the listener. */
    public void setCurrentDegrees(int degrees) {
        if (degrees < MIN_DEGREES || degrees > MAX_DEGREES) {
            return;
        }
        currentDegrees = degrees;
        // Calls from code notify the listener too, not only drags.
        if (scrollingListener != null) {
            scrollingListener.onScroll(degrees);
        }
        invalidate();
    }

    private float spacing() {
        return 10.0f * density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                dragRemainder = 0.0f;
                if (scrollingListener != null) {
                    scrollingListener.onScrollStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left brings higher degrees under the centre.
                dragRemainder += lastTouchX - event.getX();
                lastTouchX = event.getX();
                // The cast truncates toward zero, so a partial step waits in dragRemainder. At
                // density 2 the spacing is 20 px: 45 px to the left gives 2 steps and leaves 5 px,
                // and 45 px to the right gives -2 and leaves -5 px.
                int steps = (int) (dragRemainder / spacing());
                if (steps != 0) {
                    // The used steps are taken off even when the value is clamped at an end, so
                    // travel past -50 or 50 does not pile up and delay the way back.
                    dragRemainder -= steps * spacing();
                    int degrees = Math.max(MIN_DEGREES, Math.min(MAX_DEGREES, currentDegrees + steps));
                    if (degrees != currentDegrees) {
                        setCurrentDegrees(degrees);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingListener != null) {
                    scrollingListener.onScrollEnd();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2.0f;
        float pointY = getHeight() * 0.65f;
        for (int degrees = MIN_DEGREES; degrees <= MAX_DEGREES; degrees++) {
            // Each degree sits one spacing per degree away from the centre. With width 400 px,
            // density 2 and current 0, degree 10 lands at 200+200 = 400 px and is drawn; degree 11
            // at 420 px is skipped.
            float x = centerX + (degrees - currentDegrees) * spacing();
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean major = degrees % 10 == 0;
            canvas.drawCircle(x, pointY, (major ? 2.0f : 1.0f) * density, pointPaint);
            // The tens label is skipped at the centre because the current value is written there
            // in the larger paint.
            if (major && degrees != currentDegrees) {
                canvas.drawText(String.valueOf(degrees), x, pointY - 6.0f * density, textPaint);
            }
        }
        canvas.drawText(String.valueOf(currentDegrees), centerX, pointY - 6.0f * density, centerTextPaint);
        // The centre mark is a bar 2 density units wide, from just above the dots to the bottom,
        // in the centre text colour.
        canvas.drawRect(centerX - density, pointY - 2.0f * density, centerX + density, getHeight(), centerTextPaint);
    }
}
