package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model;

/**
 * One entry of the aspect-ratio list: the size of its box (dimension resources), its
 * social-media icon (0 for none), its name, the colours it is drawn with when chosen and when not,
 * and the ratio it applies to the crop rectangle.
 */
public final class AspectRatioItem {
    /**
     * Dimension resource ids, read by setAspectSize to size the item's box.
     */
    private final int widthButtonSizeRes;
    private final int heightButtonSizeRes;
    /**
     * A drawable resource id; 0 means the item has no icon.
     */
    private final int socialMediaImageRes;
    private final int aspectRatioNameRes;
    /**
     * Colour values, not resource ids.
     */
    private final int activeColor;
    private final int passiveColor;
    private final int activeIconColor;
    private final int passiveTextColor;
    /**
     * Applied to the crop view when this item is chosen; ASPECT_FREE lets the rectangle take any
     * shape.
     */
    private final AspectRatio aspectRatio;

    /**
     * The four colours are colour values: activeColor fills the chosen box and colours its name,
     * passiveColor outlines and tints the other boxes, activeIconColor tints the icon on the
     * chosen box and passiveTextColor colours the other names.
     */
    public AspectRatioItem(int widthButtonSizeRes, int heightButtonSizeRes, int socialMediaImageRes,
                           int aspectRatioNameRes, int activeColor, int passiveColor,
                           int activeIconColor, int passiveTextColor, AspectRatio aspectRatio) {
        this.widthButtonSizeRes = widthButtonSizeRes;
        this.heightButtonSizeRes = heightButtonSizeRes;
        this.socialMediaImageRes = socialMediaImageRes;
        this.aspectRatioNameRes = aspectRatioNameRes;
        this.activeColor = activeColor;
        this.passiveColor = passiveColor;
        this.activeIconColor = activeIconColor;
        this.passiveTextColor = passiveTextColor;
        this.aspectRatio = aspectRatio;
    }

    /**
     * The form with default arguments: each set bit of mask takes that argument's default
     * instead of the value passed. Only the icon (bit 4) has one: no icon.
     */
    public AspectRatioItem(int widthButtonSizeRes, int heightButtonSizeRes, int socialMediaImageRes,
                           int aspectRatioNameRes, int activeColor, int passiveColor,
                           int activeIconColor, int passiveTextColor, AspectRatio aspectRatio,
                           int mask, Object marker) {
        // Bit value 4 stands for the third argument, the icon. The other bits and the marker are
        // not read.
        this(widthButtonSizeRes, heightButtonSizeRes, (mask & 4) != 0 ? 0 : socialMediaImageRes,
                aspectRatioNameRes, activeColor, passiveColor, activeIconColor, passiveTextColor,
                aspectRatio);
    }

    public final int getWidthButtonSizeRes() {
        return this.widthButtonSizeRes;
    }

    public final int getHeightButtonSizeRes() {
        return this.heightButtonSizeRes;
    }

    public final int getSocialMediaImageRes() {
        return this.socialMediaImageRes;
    }

    public final int getAspectRatioNameRes() {
        return this.aspectRatioNameRes;
    }

    public final int getActiveColor() {
        return this.activeColor;
    }

    public final int getPassiveColor() {
        return this.passiveColor;
    }

    public final int getActiveIconColor() {
        return this.activeIconColor;
    }

    public final int getPassiveTextColor() {
        return this.passiveTextColor;
    }

    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }
}
