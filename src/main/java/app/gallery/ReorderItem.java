/*
 * Stores one child's view, saved position, alpha and per-side padding for the reorder layout.
 * updateBounds rebuilds bounds from the view's current size and then grows it by the pads.
 */
package app.gallery;

import android.graphics.RectF;
import android.view.View;

public final class ReorderItem {
    public RectF bounds;
    public RectF expandedBounds;
    public float x;
    public float y;
    public float topPad;
    public float rightPad;
    public float bottomPad;
    public float leftPad;
    public float alpha;
    public View itemView;

    /**
     * Helper for updating item bounds
     */
    public final void updateBounds(float x, float y) {
        View view = itemView;
        try {
            bounds = new RectF(x, y, view.getWidth() + x, view.getHeight() + y);
            // Example: a 100x40 view at (10, 20) with every pad 5 gives bounds (10,20)-(110,60)
            // and expandedBounds (5,15)-(115,65).
            expandedBounds = new RectF(bounds.left - leftPad, bounds.top - topPad, bounds.right + rightPad, bounds.bottom + bottomPad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
