/*
 * Lists the four rectangle corners plus NONE for no corner.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Corner {
    NONE,
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT;

    /**
     * Built once at class load from values(), so getEntries hands out the same list on every call.
     */
    private static final EnumEntries<Corner> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Corner> getEntries() {
        return $ENTRIES;
    }
}
