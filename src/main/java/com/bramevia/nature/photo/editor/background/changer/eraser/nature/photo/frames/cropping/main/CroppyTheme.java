package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main;

/**
 * The crop screen's colours: the accent colour resource of the size labels and of the chosen
 * aspect ratio.
 */
public final class CroppyTheme {
    /**
     * Parcelled as a plain int inside CropRequest; it is the only part of the theme that travels.
     */
    private final int accentColor;

    public CroppyTheme(int accentColor) {
        this.accentColor = accentColor;
    }

    public final int getAccentColor() {
        return this.accentColor;
    }
}
