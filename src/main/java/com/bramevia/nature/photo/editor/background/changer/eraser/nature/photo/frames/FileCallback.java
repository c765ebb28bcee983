/*
 * Single-method callback interface through which a File is handed to its implementer.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
