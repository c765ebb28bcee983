package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * Holds a LaunchPage so callbacks can reach the page through one shared reference.
 */
public final class LaunchPageRef {
    public final LaunchPage page;

    public LaunchPageRef(LaunchPage page) {
        this.page = page;
    }
}
