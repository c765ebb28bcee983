package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerOperationListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;

import app.tasks2.NavHostHolder;

/**
 * Background-changer screen handler for two controls: the text colour bar (colours the text
 * sticker being edited) and the cut-out canvas (currentStickerView), where taking hold of a cut-out
 * drops the selection on the text and sticker canvases.
 */
public final class BackgroundChangerUiHandler implements SeekBarColorPicker.OnSeekBarColorChangedListener, StickerOperationListener {
    public final NavHostHolder activityHolder;

    public BackgroundChangerUiHandler(NavHostHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    public MainActivity activity() {
        return ((ActivityWrapper) activityHolder.payload).activity;
    }

    @Override
    public void onColorChanged(int color) {
        TextSticker textSticker = activity().textEditorB;
        if (textSticker == null || textSticker.textPaint == null) {
            return;
        }
        textSticker.textPaint.setShader(null);
        textSticker.textPaint.setColor(color);
        if (MainActivity.primaryStickerView != null) {
            MainActivity.primaryStickerView.invalidate();
        }
    }

    /** Drops the selection on the text and sticker canvases. */
    public void deselectOthers() {
        if (MainActivity.primaryStickerView != null) {
            MainActivity.primaryStickerView.deselect();
        }
        if (MainActivity.secondaryStickerView != null) {
            MainActivity.secondaryStickerView.deselect();
        }
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        deselectOthers();
    }

    @Override
    public void onStickerMoved(Sticker sticker) {
        deselectOthers();
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        deselectOthers();
    }

    @Override
    public void onStickerTouched(Sticker sticker) {
    }

    @Override
    public void onSelectionCleared() {
        deselectOthers();
    }

    @Override
    public void onEmptyAreaTouched() {
    }
}
