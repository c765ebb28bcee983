/*
 * Applies a seek bar value to the sticker selected in the static MainActivity.currentStickerView,
 * either as alpha or as brightness depending on mode. Each handled change reloads the sticker's
 * saved PNG from app storage. It applies brightness and then alpha, keeps the result in the
 * activity's adjustedBitmap, and puts a new BitmapSticker into the view. The new sticker carries
 * the old id, position and scale, plus the adjustment value the slider did not change. Nothing
 * happens while the view is unset; if no sticker is selected, a toast asks the user to pick one.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.SeekBar;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import app.tasks2.NavHostHolder;

import java.io.File;

public final class StickerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    /**
     * The payload is cast to ActivityWrapper to reach the MainActivity used for toasts, file paths
     * and adjustedBitmap.
     */
    public final NavHostHolder holder;

    public StickerSeekListener(NavHostHolder holder, int mode) {
        this.mode = mode;  // 0 = alpha, any other value = brightness
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // In alpha mode a progress of 0 is ignored, so moving the slider to its minimum
                // leaves the sticker as it was. The brightness branch has no such check.
                if (progress != 0) {
                    try {
                        // currentStickerView is a static field, so this listener reads whatever
                        // view MainActivity last set there.
                        StickerView stickerView = MainActivity.currentStickerView;
                        if (stickerView == null) return;
                        Sticker currentSticker = stickerView.getCurrentSticker();

                        NavHostHolder holder = this.holder;

                        if (currentSticker == null) {
                            ActivityWrapper bg = (ActivityWrapper) holder.payload;
                            MainActivity activityBg = bg.activity;
                            activityBg.toast(activityBg.getResources().getString(R.string.plssecltimage));
                            return;
                        }

                        ActivityWrapper bg = (ActivityWrapper) holder.payload;
                        StringBuilder imagepath = new StringBuilder();
                        MainActivity activityHolder = bg.activity;
                        // The image file is found by the sticker id under
                        // filesDir/erasedphototrim; if it is missing, decodeFile returns null and
                        // the result depends on applyBrightness and withAlpha.
                        File file = new File(imagepath.append(activityHolder.getFilesDir().getAbsolutePath()).append("/erasedphototrim/").append(currentSticker.id).append(".png").toString());
                        // The bitmap is always decoded from the saved file, never from the bitmap
                        // on screen. So each result depends only on that file and the two current
                        // values, not on earlier slider moves.
                        Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());

                        MainActivity activityRef = bg.activity;
                        // Brightness comes from the value stored on the sticker, and alpha comes
                        // from the slider.
                        activityRef.adjustedBitmap = MainActivity.withAlpha(MainActivity.applyBrightness(decodeFile, currentSticker.brightness), progress);

                        // The replacement copies the id, translation and scale so the sticker
                        // stays in place. Keeping the id also means the next change finds the same
                        // PNG.
                        Sticker bg2 = MainActivity.currentStickerView.getCurrentSticker();
                        Bitmap bitmap = bg.activity.adjustedBitmap;
                        BitmapSticker stickerItem = new BitmapSticker(bitmap);
                        stickerItem.id = bg2.id;
                        stickerItem.isEdited = true;
                        stickerItem.translateY = bg2.translateY;
                        stickerItem.translateX = bg2.translateX;

                        stickerItem.scale = bg2.scale;
                        stickerItem.brightness = bg2.brightness;
                        // Storing progress here lets the brightness branch reuse it later as
                        // currentSticker.alpha.
                        stickerItem.alpha = progress;

                        MainActivity.currentStickerView.replaceSticker(stickerItem);
                        MainActivity.currentStickerView.invalidate();
                    } catch (OutOfMemoryError | Exception ex) {
                        Log.e("Bgchanger", "An error occurred", ex);

                    }
                }
                return;
            default:
                try {
                    StickerView stickerView = MainActivity.currentStickerView;
                    if (stickerView == null) return;
                    Sticker currentSticker = stickerView.getCurrentSticker();

                    NavHostHolder holder = this.holder;

                    if (currentSticker == null) {
                        ActivityWrapper bg = (ActivityWrapper) holder.payload;
                        MainActivity activityBg = bg.activity;
                        activityBg.toast(activityBg.getResources().getString(R.string.plssecltimage));
                        return;
                    }

                    ActivityWrapper bg = (ActivityWrapper) holder.payload;
                    StringBuilder imagepath = new StringBuilder();
                    MainActivity activityHolder = bg.activity;
                    File file = new File(imagepath.append(activityHolder.getFilesDir().getAbsolutePath()).append("/erasedphototrim/").append(currentSticker.id).append(".png").toString());
                    Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());

                    MainActivity activityRef = bg.activity;
                    // Here the slider value is used as brightness, and the alpha stored on the
                    // sticker is kept.
                    activityRef.adjustedBitmap = MainActivity.withAlpha(MainActivity.applyBrightness(decodeFile, progress), currentSticker.alpha);

                    Sticker bg2 = MainActivity.currentStickerView.getCurrentSticker();
                    Bitmap bitmap = bg.activity.adjustedBitmap;
                    BitmapSticker stickerItem = new BitmapSticker(bitmap);
                    stickerItem.id = bg2.id;
                    stickerItem.translateY = bg2.translateY;
                    stickerItem.translateX = bg2.translateX;

                    stickerItem.scale = bg2.scale;
                    // Saved here so the alpha branch later reads this value as
                    // currentSticker.brightness.
                    stickerItem.brightness = progress;
                    stickerItem.isEdited = true;
                    stickerItem.alpha= bg2.alpha;

                    MainActivity.currentStickerView.replaceSticker(stickerItem);
                    MainActivity.currentStickerView.invalidate();
                } catch (OutOfMemoryError | Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);

                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
