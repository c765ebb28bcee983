/*
 * Applies one frame of a drag-shadow scale animation created by ReorderDragShadow.toggleScale.
 * Each update writes the shadow's current size, moves its bounds only while the layout is
 * touch-locked, sets the drag image to a rectangle of that size centred on the bounds, and sends
 * the same rectangle, in screen coordinates, to the drag-state listener.
 */
package app.gallery;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.ReorderLinearLayout;
import com.google.android.gms.internal.ads.mr;

import mathutil.Interpolation;

public final class ReorderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReorderDragShadow owner;
    public final float startWidth;
    public final float endWidth;
    public final float startHeight;
    public final float endHeight;
    public final PointF startPoint;
    public final PointF endPoint;

    public ReorderUpdateListener(ReorderDragShadow shadow, float w1, float w2, float h1, float h2, PointF sPoint, PointF ePoint) {
        owner = shadow;
        this.startWidth = w1;
        this.endWidth = w2;
        this.startHeight = h1;
        this.endHeight = h2;
        startPoint = sPoint;
        endPoint = ePoint;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ReorderDragShadow shadow = owner;
        // Manually update the drag item's size and position based on the animated
        // value
        float animatedFraction = (float) valueAnimator.getAnimatedValue();
        // The sizes come from the start and end values captured when the animation began. Because
        // toggleScale reads currentWidth and currentHeight as its new start, a reversed toggle
        // continues from wherever this frame left them.
        shadow.currentWidth = Interpolation.lerp(endWidth, startWidth, animatedFraction, startWidth);
        shadow.currentHeight = Interpolation.lerp(endHeight, startHeight, animatedFraction, startHeight);
        // Outside a touch lock the bounds stay put, and the shadow only scales about their centre.
        if (shadow.layout.touchLocked) {
            float startX = startPoint.x;
            float endX = Interpolation.lerp(endPoint.x, startX, animatedFraction, startX);
            float startY = startPoint.y;
            float animY = Interpolation.lerp(endPoint.y, startY, animatedFraction, startY);
            // Move the drag item from its start point towards its end point
            if (shadow.bounds == null) shadow.bounds = new RectF();
            // Bounds always keep the full scaled size. Only the drawn rectangle below follows
            // currentWidth and currentHeight.
            shadow.bounds.set(endX, animY, endX + shadow.scaledWidth,
                    animY + shadow.scaledHeight);
        }

        // Update the drag item to fill its bounds
        try {
            // The drawn rectangle is centred on the bounds. For example, a centre of (200, 100)
            // with a current size of 80x40 gives (160,80)-(240,120).
            float left = shadow.bounds.centerX() - shadow.currentWidth / 2;
            float top = shadow.bounds.centerY() - shadow.currentHeight / 2;
            float right = left + shadow.currentWidth;
            float bottom = top + shadow.currentHeight;
            ReorderLinearLayout layout = shadow.layout;
            if (shadow.dragImage != null && layout.dragItemDrawingEnabled)
                shadow.dragImage.setBounds((int) left, (int) top, (int) right, (int) bottom);
            if (layout.dragStateListener != null) {
                int[] loc = new int[2];
                // Adding the layout's on-screen origin converts layout-local edges to screen
                // coordinates before they reach the listener.
                layout.getLocationOnScreen(loc);
                float screenLeft = loc[0] + left;
                float screenTop = loc[1] + top;
                mr listener = (mr) layout.dragStateListener;
                listener.h(screenLeft, screenTop, right - left + screenLeft, bottom - top + screenTop);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Redrawing is requested only when the layout draws the drag item itself.
        if (shadow.layout.dragItemDrawingEnabled)
            shadow.layout.invalidate();
    }
}
