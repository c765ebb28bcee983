/*
 * Holds a drawable with its position, rotation and order, and only rotation can change later. The
 * constructor takes rotation before positionY, which differs from the field order.
 */
package app.editor.ui;

import android.graphics.drawable.Drawable;

public final class OverlayItem {
    public float rotation;
    public final Drawable drawable;
    public final float positionX;
    public final float positionY;
    public final int order;

    public OverlayItem(int order, Drawable drawable, float positionX, float rotation, float positionY) {
        this.order = order;
        this.drawable = drawable;
        this.positionX = positionX;
        this.rotation = rotation;
        this.positionY = positionY;
    }
}
