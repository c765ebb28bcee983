package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * The styleable attributes a LanguageCardView reads from its layout: index 0 is app:langCode.
 */
public final class LanguageCardStyles {
    /**
     * This is the same array as R.styleable.LanguageCardView, so index 0 must stay langCode.
     */
    public static final int[] langCodeAttrs = R.styleable.LanguageCardView;

    private LanguageCardStyles() {
    }
}
