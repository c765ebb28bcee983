/*
 * Seek bar listener whose mode picks both the owner's activity type and what the progress value
 * drives. Every change is applied at once in onProgressChanged, whether or not it came from the
 * user; the start and stop tracking callbacks do nothing. Modes 0 and 1 scale progress by 0.01, so
 * a bar with max 100 yields values from 0 to 1.
 */
package app.editor.ui;

import android.content.Context;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import base.AppBaseActivity;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.FilterActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    // 0: filter strength, 1: overlay alpha, otherwise: current sticker
    public final int mode;
    public final AppBaseActivity owner;

    public SeekBarListener(AppBaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // Progress 40 gives 0.4, used as both the stored opacity and the new alpha blend
                // filter's mix; a fresh GPUImage is built before the preview is redrawn.
                float n = progress * 0.01f;
                FilterActivity filterActivity = (FilterActivity) this.owner;
                filterActivity.opacityLevel = n;
                filterActivity.filter = new GPUImageAlphaBlendFilter(n);
                filterActivity.filterHolder = new GPUImage((Context) filterActivity);
                filterActivity.applyFilterPreview();
                return;
            case 1:
                // Modes 0 and 1 have no try block, so an owner of the wrong activity type throws
                // out of this callback.
                OverlayActivity overlayActivity = (OverlayActivity) this.owner;
                overlayActivity.overlaySize = progress * 0.01f;
                overlayActivity.getClass();
                overlayActivity.overlayImage.setAlpha(overlayActivity.overlaySize);
                return;
            default:
                try {
                    // The raw progress goes to the sticker unscaled; with no current sticker
                    // nothing happens, and failures are only logged.
                    Sticker handlingSticker = ((PhotoEditorActivity) this.owner).editorView.getCurrentSticker();
                    if (handlingSticker != null) {
                        handlingSticker.applyProgress(progress);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
