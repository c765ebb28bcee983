package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The pictures of the cut-out loading dialog (loading_dialog): its own image (the cut-out) drawn
 * over a second picture (the original), both fitted and centred in the view. The second picture is
 * hidden from the top down as the reveal fraction grows from 0 (all shown) to 1 (none shown), so
 * the background disappears line by line while the cut-out stays.
 */
public class MyView extends AppCompatImageView {
    public Bitmap secondBitmap;
    public float revealFraction;
    private final Matrix secondMatrix = new Matrix();

    public MyView(Context context) {
        super(context);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture drawn under the image; null draws none. */
    public void setSecondBitmap(Bitmap bitmap) {
        this.secondBitmap = bitmap;
        invalidate();
    }

    /** The share of the view's height, from the top, where the second picture is no longer drawn. */
    public void setRevealFraction(float fraction) {
        // The value is clamped to 0..1, so the clip never starts above the view or below its
        // bottom.
        this.revealFraction = Math.max(0.0F, Math.min(1.0F, fraction));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap second = this.secondBitmap;
        // Nothing is drawn before layout (zero size) or once fully hidden. A recycled bitmap is
        // skipped because drawing it throws.
        if (second != null && !second.isRecycled() && revealFraction < 1.0F && getWidth() > 0 && getHeight() > 0) {
            // The matrix is recomputed on every draw, so size changes need no extra hook. CENTER
            // keeps the aspect: for example, 200x100 in 300x300 scales by 1.5 to 300x150, placed
            // at y 75.
            secondMatrix.setRectToRect(new RectF(0, 0, second.getWidth(), second.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            int save = canvas.save();
            // Only the band below the fraction is kept. For example, 0.25 on a 400 px view draws
            // rows 100 to 400.
            canvas.clipRect(0, revealFraction * getHeight(), getWidth(), getHeight());
            canvas.drawBitmap(second, secondMatrix, null);
            canvas.restoreToCount(save);
        }
        // The image is drawn after the second picture, so the cut-out stays on top.
        super.onDraw(canvas);
    }
}
