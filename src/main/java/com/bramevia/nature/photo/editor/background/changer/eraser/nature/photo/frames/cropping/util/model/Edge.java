/*
 * Lists the four sides of a rectangle plus NONE for no side.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Edge {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    /**
     * Created once from values() and shared by every getEntries call.
     */
    private static final EnumEntries<Edge> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Edge> getEntries() {
        return $ENTRIES;
    }
}
