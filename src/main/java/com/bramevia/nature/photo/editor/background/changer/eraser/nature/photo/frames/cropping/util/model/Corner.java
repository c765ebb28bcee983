package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model;

import dd.u_2;

import pg.a_2;

public enum Corner {
    NONE,
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT;

    /**
     * Built once from values(), so it keeps declaration order with NONE first.
     */
    private static final a_2 $ENTRIES = u_2.h(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
