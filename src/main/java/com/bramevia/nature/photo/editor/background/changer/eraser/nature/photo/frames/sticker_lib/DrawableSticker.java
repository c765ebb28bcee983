/*
 * Draws a drawable into the rectangle from the origin to its intrinsic size, mapped by the sticker
 * matrix. realBounds caches that rectangle, and setDrawable refreshes it.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws a drawable at its intrinsic size.
 */
public class DrawableSticker extends Sticker {
    public Drawable drawable;
    public final Rect realBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // This must follow the assignment above, because the sizes are read from the new drawable.
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // Save and restore keep this sticker's matrix from affecting whatever the canvas draws
        // next.
        canvas.save();
        canvas.concat(matrix);
        // Bounds are set again on each draw, so the drawable fills the cached rectangle in sticker
        // coordinates.
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        return this;
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }
}
