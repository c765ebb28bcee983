package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * The path of the saved image last picked in Crop_Activity.
 */
public final class SelectedImage {
    /**
     * The path is static, so it lasts only as long as the process; it is null until a pick.
     */
    public static String path;

    private SelectedImage() {
    }
}
