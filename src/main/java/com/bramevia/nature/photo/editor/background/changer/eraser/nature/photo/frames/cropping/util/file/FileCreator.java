package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.file;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Makes the files the crop screen writes to, in the app's cache folder "croppy".
 */
public final class FileCreator {
    public static final FileCreator INSTANCE = new FileCreator();

    private FileCreator() {
    }

    /** Creates the empty file the request names (keeping one that is already there) and returns it. */
    public final File createFile(FileOperationRequest fileOperationRequest, Context context) throws IOException {
        File folder = new File(context.getCacheDir(), "croppy");
        if (!folder.exists()) {
            // The result of mkdirs is not checked; if the folder is missing, createNewFile below
            // throws IOException.
            folder.mkdirs();
        }
        File file = new File(folder, fileOperationRequest.getFileName() + "." + fileOperationRequest.getFileExtension());
        // Returns false instead of throwing when the file exists, so an existing file is handed
        // back with its old content.
        file.createNewFile();
        return file;
    }
}
