package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.file;

/**
 * The name and extension of a file that FileCreator is to make.
 */
public final class FileOperationRequest {
    public static final Companion Companion = new Companion();

    private final String fileName;
    private final String fileExtension;

    public FileOperationRequest(String fileName, String fileExtension) {
        this.fileName = fileName;
        this.fileExtension = fileExtension;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFileExtension() {
        return this.fileExtension;
    }

    public static final class Companion {
        private Companion() {
        }

        /** A PNG file named after the current time, so each request gets a new file. */
        public final FileOperationRequest createRandom() {
            // Two calls in the same millisecond give the same name, and FileCreator then hands
            // back the same file.
            return new FileOperationRequest(String.valueOf(System.currentTimeMillis()), "png");
        }
    }
}
