/*
 * Holds one static helper that branches on a Corner; each case block declares its own local, so
 * the assignment stays scoped to that block and leaves no state behind.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model;

public final class CornerKt {
    // Every corner currently maps to NONE and nothing is returned.
    public static final void opposite(Corner corner) {
        // Switching on an enum dereferences it, so a null corner throws NullPointerException here.
        switch (corner) {
            case TOP_RIGHT:
                {
                    Corner result = Corner.NONE;
                    break;
                }
            case TOP_LEFT:
                {
                    Corner result = Corner.NONE;
                    break;
                }
            case BOTTOM_RIGHT:
                {
                    Corner result = Corner.NONE;
                    break;
                }
            case BOTTOM_LEFT:
                {
                    Corner result = Corner.NONE;
                    break;
                }
            case NONE:
                {
                    Corner result = Corner.NONE;
                    break;
                }
            // Unreachable with the five current constants, since each has its own case.
            default:
                break;
        }
    }
}
