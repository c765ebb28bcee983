package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.inputview;

/**
 * The crop rectangle's size in the picture's pixels, as the width and height labels show it; NaN
 * while there is no rectangle yet.
 */
public final class SizeInputData {
    /**
     * NaN for both until the crop view first reports a rectangle; NaN never equals itself, so test
     * with Float.isNaN, not ==.
     */
    private final float widthValue;
    private final float heightValue;

    public SizeInputData(float widthValue, float heightValue) {
        this.widthValue = widthValue;
        this.heightValue = heightValue;
    }

    public final float getWidthValue() {
        return this.widthValue;
    }

    public final float getHeightValue() {
        return this.heightValue;
    }
}
