package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * A screen's handler of the results of the launches it makes through a ResultLauncher.
 */
public interface ResultCallback extends ResultListener {
}
