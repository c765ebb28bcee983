package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * One trending frame read from gettrending.txt: the frame type it opens and its icon.
 */
public final class FrameItem {
    /**
     * Neither field is checked here; either can be null until it is set.
     */
    public String type;
    public String icon;
}
