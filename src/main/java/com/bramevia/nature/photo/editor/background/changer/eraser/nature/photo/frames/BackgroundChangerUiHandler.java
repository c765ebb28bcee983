package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.AutoMainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerOperationListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;

import app.gallery2.EventBusRegistry;
import app.tasks2.NavHostHolder;

import java.io.File;

/**
 * Background-changer screen handler for two controls: the text colour bar (colours the text
 * sticker being edited) and the cut-out canvas (currentStickerView), where taking hold of a cut-out
 * drops the selection on the text and sticker canvases and a tap opens the eraser on it.
 */
public final class BackgroundChangerUiHandler implements SeekBarColorPicker.OnSeekBarColorChangedListener, StickerOperationListener {
    public final NavHostHolder activityHolder;

    public BackgroundChangerUiHandler(NavHostHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    public MainActivity activity() {
        // The holder's payload must be an ActivityWrapper, or every callback fails on this cast.
        return ((ActivityWrapper) activityHolder.payload).activity;
    }

    @Override
    public void onColorChanged(int color) {
        TextSticker textSticker = activity().textEditorB;
        // With no text sticker being edited, or no paint yet, the colour is ignored.
        if (textSticker == null || textSticker.textPaint == null) {
            return;
        }
        // The shader is cleared first because a paint's shader draws over its solid colour.
        textSticker.textPaint.setShader(null);
        textSticker.textPaint.setColor(color);
        if (MainActivity.primaryStickerView != null) {
            // The text canvas is redrawn so the new colour shows at once.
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

    /**
     * Opens the eraser on the tapped cut-out's files (a rebuilt sticker keeps only its id); its
     * answer puts the erased picture in its place.
     */
    @Override
    public void onStickerSelected(Sticker sticker) {
        MainActivity activity = activity();
        Intent intent = new Intent(activity, AutoMainActivity.class);
        // Both paths are built from the id: id 7 gives erasedphoto/7.jpg and erasedphoto1/7.png in
        // the app's files folder.
        intent.putExtra("stickerId", sticker.id);
        intent.putExtra("originalImagePath", new File(activity.getFilesDir(), "erasedphoto/" + sticker.id + ".jpg").getAbsolutePath());
        intent.putExtra("stickerAppliedImagePath", new File(activity.getFilesDir(), "erasedphoto1/" + sticker.id + ".png").getAbsolutePath());
        activity.permissionHelper.launch(intent, new EventBusRegistry(16, this, sticker, false)::onActivityResult);
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Deleting, moving, zooming or clearing a cut-out always drops the selection on the text
        // and sticker canvases.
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
