package app.gallery;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.ReorderLinearLayout;

/**
 * Drag state for ReorderLinearLayout: scaled is the fully expanded size, original is the tapped
 * view's size, current is what is drawn now.
 */
public final class ReorderDragShadow {

    public final ReorderLinearLayout layout;
    public BitmapDrawable dragImage;
    public float scaledWidth;
    public float scaledHeight;
    public float currentWidth;
    public float currentHeight;
    public float originalWidth;
    public float originalHeight;
    public ValueAnimator animator;
    public RectF bounds;
    public boolean expanded;

    /**
     * Create a new drag shadow, along with all the math necessary to
     * manage it.
     *
     * @param layout
     *            the containing {@link ReorderLinearLayout}
     * @param target
     *            the bounds of the currently tapped view
     * @param dragImage
     *            the image to be dragged around the view
     */
    public ReorderDragShadow(
            ReorderLinearLayout layout,
            RectF target,
            BitmapDrawable dragImage) {
        this.layout = layout;
        expanded = false;

        try {
            // Compute our scaled width and height based on the target width and height
            // and the layout's scale factor
            originalWidth = target.width();
            originalHeight = target.height();

            float scaleFactor = layout.scaleFactor;
            // For example, a 100x40 target with scaleFactor 1.2 gives a scaled size of 120x48.
            scaledWidth = originalWidth * scaleFactor;
            scaledHeight = scaleFactor * originalHeight;

            // The point here is we want the draggable (the widget itself) to be exactly
            // where it currently appears in the view. We will then grow from that point.
            // We are therefore "minimized" at the moment.
            currentWidth = originalWidth;
            currentHeight = originalHeight;

            // Compute the scaled bounds centered on the target
            float centerX = target.centerX();
            float centerY = target.centerY();
            float startX = centerX - (scaledWidth / 2);
            float startY = centerY - (scaledHeight / 2);

            // bounds always starts null in this constructor, so a new RectF is created here; an
            // exception earlier in the try leaves bounds null.
            if (bounds == null) bounds = new RectF();
            bounds.set(startX, startY, scaledWidth + startX, scaledHeight + startY);

            this.dragImage = dragImage;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the top-left corner that centres the scaled shadow on the item at the current
     * position, or the present bounds corner when no position is set (-1).
     */
    public final PointF currentPosition() {
        PointF pointF = new PointF(bounds.left, bounds.top);
        ReorderLinearLayout reorderLinearLayout = layout;
        int position = reorderLinearLayout.currentPosition;
        if (position != -1) {
            RectF target = ((ReorderItem) reorderLinearLayout.items.get(position)).bounds;
            float cx = target.centerX() - (scaledWidth / 2);
            float cy = target.centerY() - (scaledHeight / 2);
            pointF.set(cx, cy);
        }
        return pointF;
    }

    /**
     * Checks only the axis across the layout, using the centre of the drag item's expanded bounds.
     */
    public final boolean isWithinLayout() {
        ReorderLinearLayout reorderLinearLayout = layout;
        if (reorderLinearLayout.isHorizontal()) {
            // If we're horizontal, make sure the center is within the vertical bounds
            return reorderLinearLayout.dragItem.expandedBounds.centerY() >= 0 &&
                    reorderLinearLayout.dragItem
                            .expandedBounds.centerY() <= reorderLinearLayout.getHeight();
        } else {
            // If we're vertical, make sure the center is within the horizontal bounds
            return reorderLinearLayout.dragItem
                    .expandedBounds.centerX() >= 0 &&
                    reorderLinearLayout.dragItem
                            .expandedBounds.centerX() <= reorderLinearLayout.getWidth();
        }
    }

    /**
     * Scale from minimized to maximized (or vice versa)
     */
    public final void toggleScale() {
        try {
            // If an animator is running, cancel it
            if (animator != null && animator.isRunning()) animator.cancel();

            // The end width and height are the full scale size if we're expanding, and the
            // minimized (original) size if we're minimizing. The current width/height is
            // whatever we're currently showing on the screen.
            float endWidth = scaledWidth;
            float endHeight = scaledHeight;
            if (expanded) {
                endWidth = originalWidth;
                endHeight = originalHeight;
            }
            // We're animating from the current width and height to the newly calculated
            // width and height
            float startWidth = currentWidth;
            float startHeight = currentHeight;

            // Compute the current position and the end position of the draggable
            // so it scales in place.
            PointF startPoint = new PointF(bounds.left, bounds.top);
            PointF endPoint = currentPosition();

            // Create a new animator and smoothly scale the drag item.
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setInterpolator(layout.interpolator);
            animator.setDuration(300);
            animator.addUpdateListener(new ReorderUpdateListener(
                    this,
                    startWidth,
                    endWidth,
                    startHeight,
                    endHeight,
                    startPoint,
                    endPoint));
            animator.addListener(
                    new AnimatorCallbackAdapter(0, this));
            // expanded is flipped before the animation starts, so the end listener sees the new
            // state.
            expanded = !expanded;
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
