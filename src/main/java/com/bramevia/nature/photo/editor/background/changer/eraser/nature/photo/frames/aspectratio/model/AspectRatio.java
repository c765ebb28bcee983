package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model;

/**
 * The crop shapes offered on the crop screen, each as width to height. ASPECT_FREE has no fixed
 * ratio (NaN), so the crop rectangle may take any shape.
 */
public enum AspectRatio {
    /**
     * Each pair is width then height and need not be reduced: ASPECT_FACE_POST gives 1200 / 630 ≈
     * 1.905 and ASPECT_A_4 gives 210 / 297 ≈ 0.707. ASPECT_INS_STORY and ASPECT_9_16 share one
     * ratio.
     */
    ASPECT_FREE(Float.NaN, Float.NaN),
    ASPECT_INS_1_1(1f, 1f),
    ASPECT_INS_4_5(4f, 5f),
    ASPECT_INS_STORY(9f, 16f),
    ASPECT_FACE_POST(1200f, 630f),
    ASPECT_FACE_COVER(820f, 312f),
    ASPECT_PIN_POST(2f, 3f),
    ASPECT_YOU_COVER(16f, 9f),
    ASPECT_TWIT_POST(2f, 1f),
    ASPECT_TWIT_HEADER(3f, 1f),
    ASPECT_5_4(5f, 4f),
    ASPECT_3_4(3f, 4f),
    ASPECT_4_3(4f, 3f),
    ASPECT_3_2(3f, 2f),
    ASPECT_9_16(9f, 16f),
    ASPECT_16_9(16f, 9f),
    ASPECT_1_2(1f, 2f),
    ASPECT_A_4(210f, 297f),
    ASPECT_A_5(148f, 210f);

    private final float widthRatio;
    private final float heightRatio;

    AspectRatio(float widthRatio, float heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    public final float getWidthRatio() {
        return this.widthRatio;
    }

    public final float getHeightRatio() {
        return this.heightRatio;
    }

    /** Width divided by height; NaN for ASPECT_FREE. */
    public final float getRatio() {
        // Example: ASPECT_4_5 gives 0.8, so a crop 800 pixels wide is 1000 high.
        return this.widthRatio / this.heightRatio;
    }

    public final boolean isFree() {
        // Checked by identity, because a NaN ratio compares unequal even to itself.
        return this == ASPECT_FREE;
    }
}
