/*
 * Holds one static helper that branches on an Edge; every case declares a block-local result that
 * is dropped when the block ends, so nothing outlives the call.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model;

public final class EdgeKt {
    // Every edge currently maps to NONE and nothing is returned.
    public static final void opposite(Edge edge) {
        // A null edge throws NullPointerException here, because switching on an enum dereferences
        // it.
        switch (edge) {
            case LEFT:
                {
                    Edge result = Edge.NONE;
                    break;
                }
            case TOP:
                {
                    Edge result = Edge.NONE;
                    break;
                }
            case RIGHT:
                {
                    Edge result = Edge.NONE;
                    break;
                }
            case BOTTOM:
                {
                    Edge result = Edge.NONE;
                    break;
                }
            case NONE:
                {
                    Edge result = Edge.NONE;
                    break;
                }
            // Unreachable while all five constants have explicit cases.
            default:
                break;
        }
    }
}
