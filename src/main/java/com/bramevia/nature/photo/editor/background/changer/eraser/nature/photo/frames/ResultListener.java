package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * Receives the result of one launch made through a ResultLauncher (an ActivityResult, a Uri ...).
 */
public interface ResultListener {
    /**
     * The type of the result depends on the contract used for the launch.
     */
    void onResult(Object result);
}
