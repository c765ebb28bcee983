/*
 * Receives images loaded by Glide and hands each to one of four screens chosen by mode: the main
 * sticker view, the background-removal step, the filter screen or the overlay screen. Mode 1
 * expects a Bitmap while the others expect a BitmapDrawable, so the request that builds this
 * target must match its mode. onLoadCleared does nothing, so bitmaps already stored in static
 * fields and views stay in place after a clear.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import app.editor.ui.CacheTask;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.FilterActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;

public final class ImageLoadTarget extends CustomTarget {
    /**
     * 0, 1 and 2 have their own branches; any other value takes the overlay branch.
     */
    public final int mode;
    public final Object holder;

    public ImageLoadTarget(int mode, Object holder) {
        super();
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Object holder = this.holder;
        switch (this.mode) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                MainAnimationListener mainAnimationListener = (MainAnimationListener) holder;
                try {
                    MainActivity mainActivity = mainAnimationListener.activity;
                    // A drawable that is not a BitmapDrawable fails this cast; the error is logged
                    // and the sticker view is left untouched.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    mainActivity.originalBitmap = bitmap;
                    // Clearing first makes the loaded image replace any sticker already shown
                    // instead of stacking on it.
                    MainActivity.secondaryStickerView.clearStickers();
                    MainActivity.secondaryStickerView.addSticker(new BitmapSticker(mainActivity.originalBitmap), "sticker");
                    return;
                } catch (final Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);
                    return;
                }
            }
            case 1: {
                Bitmap bitmap2 = (Bitmap) resource;
                ActivityWrapper activityWrapper = (ActivityWrapper) holder;
                try {
                    MainActivity mainActivity2 = activityWrapper.activity;
                    // originalBitmap is set before removeBackground runs, and the ad is hidden
                    // only if that call returns without throwing.
                    mainActivity2.originalBitmap = bitmap2;
                    mainActivity2.removeBackground(bitmap2);
                    mainActivity2.adBinding.hide();
                    return;
                } catch (final Exception e2) {
                    Log.e("Bgchanger", "An error occurred", e2);
                    return;
                }
            }
            case 2: {
                Drawable drawable2 = (Drawable) resource;
                Bitmap bitmap4 = ((BitmapDrawable) drawable2).getBitmap();
                // The static sourceBitmap is assigned before display and is shared across the
                // class; ActionClickListener mode 6 reads it too.
                FilterActivity.sourceBitmap = bitmap4;
                ((FilterActivity) holder).mainImage.setImageBitmap(bitmap4);
                return;
            }
            default: {
                Drawable bitmap3 = (Drawable) resource;
                // The overlay activity is reached through the CacheTask holder's activity field.
                Bitmap bitmap5 = ((BitmapDrawable) bitmap3).getBitmap();
                ((OverlayActivity) ((CacheTask) holder).activity).mainImage.setImageBitmap(bitmap5);
                return;
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

}
