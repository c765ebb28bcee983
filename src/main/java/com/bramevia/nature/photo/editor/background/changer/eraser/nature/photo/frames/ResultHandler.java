package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import androidx.activity.result.ActivityResultCallback;

/**
 * A result handler that can also be registered directly with registerForActivityResult, whatever
 * the contract's result type: the parsed result reaches onResult.
 */
public interface ResultHandler extends ActivityResultCallback {
    void onResult(Object result);

    /**
     * The callback is a raw ActivityResultCallback, so any contract's output arrives as an Object.
     */
    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
