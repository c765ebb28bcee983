/*
 * A single-method callback interface that delivers one int value to its implementer.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

public interface OnAdFinishedListener {
    void onAdFinished(int value);
}
