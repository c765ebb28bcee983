/*
 * Extends RectF with a setter for each side, so left, top, right and bottom can be written one at
 * a time through method calls instead of fields.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model;

import android.graphics.RectF;

public final class AnimatableRectF extends RectF {
    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final void setTop(float top) {
        this.top = top;
    }
}
