/*
 * Finishes applying a processed image on the main activity. It deselects the current sticker,
 * closes the loading dialog if it is still showing, and wraps the bitmap in a BitmapSticker
 * carrying its image path, erase path and id. It adds that sticker to the shared sticker view and
 * then recycles the replaced bitmap. Because it touches views and a dialog, it must run on the UI
 * thread.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.LinearLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;

public final class StickerApplyTask implements Runnable {
    public final MainActivity activity;
    public final Bitmap bitmap;
    public final String imagePath;
    public final int stickerId;
    public final Bitmap oldBitmap;

    public StickerApplyTask(MainActivity activity, Bitmap bitmap, String imagePath, int stickerId, Bitmap oldBitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.imagePath = imagePath;
        this.stickerId = stickerId;
        this.oldBitmap = oldBitmap;
    }

    @Override
    public final void run() {

        LinearLayout layout = MainActivity.bottomToolsLayout;

        MainActivity.currentStickerView.deselect();

        // The dialog is left alone when the activity is finishing. After dismissal loadingDialog
        // is set to null, so a later run finds nothing to dismiss.
        if (!activity.isFinishing()) {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    activity.loadingDialog.dismiss();
                    activity.loadingDialog = null;
                } catch (Exception ex) {
                    Log.e("Bgchanger", "An error occurred", ex);
                }
            }
        }
        // Wrap the bitmap as a sticker and place it on the sticker view.
        Sticker sticker = new BitmapSticker(bitmap);

        sticker.imagePath = imagePath;
        // The erase path is read from the activity at run time, not at construction, so it
        // reflects the activity's state when the task executes.
        sticker.erasePath = activity.erasePath;
        sticker.id = stickerId;

        MainActivity.currentStickerView.addSticker(sticker, "imagesticker");
        // oldBitmap is recycled last, after the new sticker is in place; a recycled bitmap can no
        // longer be drawn, and one already recycled is skipped.
        if (oldBitmap != null) {
            try {
                if (!oldBitmap.isRecycled()) {
                    oldBitmap.recycle();
                }
            } catch (Exception ex) {
                try {
                    Log.e("Bgchanger", "An error occurred", ex);
                } catch (Exception exception){}
            }
        }
    }
}
