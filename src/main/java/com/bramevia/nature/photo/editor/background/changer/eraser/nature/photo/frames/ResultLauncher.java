package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

/**
 * Starts an activity for a result and hands that one result to the given listener. It is itself
 * the callback registered for those results (onActivityResult).
 */
public interface ResultLauncher extends ActivityResultCallback {
    /**
     * The listener gets only the result of this one launch.
     */
    void launch(Intent intent, ResultListener listener);
}
