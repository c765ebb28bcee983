/*
 * Keeps one line of text inside the view's width by measuring it with a copy of the view's paint
 * and lowering the size one pixel at a time. Each fit starts from the size the view had when it
 * was built and stops at 8sp. Every layout and every text change reruns the fit, so wider room or
 * shorter text lets the size grow back up to that starting size.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.autofittext;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView that shrinks its text size, never below 8sp, until the text fits its width.
 */
public class AutofitTextView extends TextView {
    private float maxTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Captured once, before any fitting, so every refit starts from the layout's size and not
        // from an already shrunk one.
        this.maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        refitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText();
    }

    /** Steps the size down from the size set in the layout until the whole text fits. */
    private void refitText() {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Skips the fit before the first layout, when the width is still zero, or when padding
        // takes up all of it.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        // A copy, so the trial sizes don't touch the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        String text = getText().toString();
        paint.setTextSize(size);
        // Each pass drops one pixel. The loop also stops at 8sp, even if the text still does not
        // fit.
        while (size > minSize && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // Applies a size only when it differs from the current one; it is given in pixels because
        // size already is.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
