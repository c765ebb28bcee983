/*
 * Draws its bitmap through the inherited sticker matrix with a filtering, antialiased paint. Width
 * and height come from the bitmap, so Sticker's bounds, hit tests and centre points follow it.
 * Opacity is kept in the paint, not in a drawable.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws a bitmap: a picked sticker image or a cut-out of the photo.
 */
public class BitmapSticker extends Sticker {
    public Bitmap bitmap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BitmapSticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null or recycled bitmap is skipped, since drawing a recycled bitmap throws.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    public Drawable getDrawable() {
        // Each call wraps the current bitmap in a new drawable, so changing that drawable's alpha
        // does not change how this sticker draws.
        return new BitmapDrawable(null, bitmap);
    }

    @Override
    public BitmapSticker setDrawable(Drawable drawable) {
        // A drawable of any other kind is ignored and the old bitmap is kept.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        return this;
    }

    @Override
    public BitmapSticker setAlpha(int alpha) {
        paint.setAlpha(alpha);
        return this;
    }
}
