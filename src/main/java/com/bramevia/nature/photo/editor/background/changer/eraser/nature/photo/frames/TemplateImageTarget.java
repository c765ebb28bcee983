/*
 * A Glide target that receives a decoded bitmap and shows it in MainActivity's original image
 * view. It first sizes the views through fitImageSize with the displayHeight and displayWidth
 * statics, then resets the result view to the transparent drawable. Mode 0 and every other mode
 * run the same steps. The display statics are not measured here, so they hold whatever was last
 * stored, for example by ResultCallbackListener's modes 1 to 4.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class TemplateImageTarget extends CustomTarget {

    public final int mode;
    /**
     * The category's Resources are used to decode the transparent drawable.
     */
    public final TemplateCategory category;

    public TemplateImageTarget(TemplateCategory category, int mode) {
        super();
        this.mode = mode;
        this.category = category;
    }

    private final void handleDrawable1(Drawable drawable) {
    }

    private final void handleDrawable2(Drawable drawable) {
    }

    /**
     * Called when the load is cleared; the original view drops the loaded bitmap here.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Both modes drop the bitmap that may now be recycled.
        switch (mode) {
            case 0:
                MainActivity.originalImageView.setImageDrawable(drawable);
                return;
            default:
                MainActivity.originalImageView.setImageDrawable(drawable);
                return;
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                try {
                    // An exception in any of these three steps is printed and the remaining steps
                    // are skipped, so a failed placement leaves the earlier image views as they
                    // were.
                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, bitmap.getWidth(), bitmap.getHeight());
                    MainActivity.originalImageView.setImageBitmap(bitmap);
                    MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(category.getResources(), R.drawable.tansparant_img));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                try {
                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, bitmap2.getWidth(), bitmap2.getHeight());
                    MainActivity.originalImageView.setImageBitmap(bitmap2);
                    MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(category.getResources(), R.drawable.tansparant_img));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
