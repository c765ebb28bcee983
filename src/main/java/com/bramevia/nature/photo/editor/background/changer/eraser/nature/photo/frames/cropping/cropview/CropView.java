/*
 * Displays a picture scaled to fit the view, less a 16dp margin, and lets the user frame a crop
 * rectangle on it. fitBitmap sets the scale and offset and the matching matrix. Touches are mapped
 * back through that scale and offset into picture pixels, where the rectangle, the hit tests and
 * all limits live; onDraw maps the rectangle to view space only for drawing. On a press, a corner
 * is chosen over an edge and an edge over the inside. Each move then resizes or moves the
 * rectangle, keeps it on the picture and above the minimum size, reports it and redraws.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatio;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model.AnimatableRectF;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model.Corner;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.model.Edge;

import java.util.function.Consumer;

/**
 * Shows the picture fitted in the view with a crop rectangle over it. The rectangle is dragged by
 * its corners and edges to resize it and from inside to move it; it stays on the picture, keeps a
 * minimum size and, unless the aspect ratio is free, keeps its ratio. The rectangle is held in the
 * picture's own pixels, so it survives a new layout.
 */
public final class CropView extends View {
    /**
     * Space kept clear around the picture on each side, in dp.
     */
    private static final float MARGIN_DP = 16f;
    /**
     * How close, in dp on screen, a press must be to grab a corner or an edge.
     */
    private static final float TOUCH_SLOP_DP = 24f;
    /**
     * Smallest side of the rectangle on screen, in dp; minSize converts it to picture pixels.
     */
    private static final float MIN_CROP_DP = 48f;
    private static final float CORNER_LENGTH_DP = 16f;

    private final float density;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    /** Picture to view: scale, then offset. */
    private final Matrix bitmapMatrix = new Matrix();
    /**
     * Zero means no picture or no view size yet; drawing and touches are then skipped.
     */
    private float scale;
    /**
     * Where the picture's top-left corner lands in the view, in view pixels.
     */
    private float offsetX;
    private float offsetY;
    /** The crop rectangle in the picture's pixels. */
    private final AnimatableRectF cropRect = new AnimatableRectF();
    /**
     * Reused by onDraw for the rectangle in view coordinates, so drawing allocates no new
     * rectangle.
     */
    private final RectF viewRect = new RectF();
    private AspectRatio aspectRatio = AspectRatio.ASPECT_FREE;

    /**
     * What the current gesture grabbed. It is chosen on ACTION_DOWN, where at most one of corner,
     * edge and moving is set, and it is cleared on up or cancel.
     */
    private Corner touchedCorner = Corner.NONE;
    private Edge touchedEdge = Edge.NONE;
    private boolean moving;
    /**
     * The previous touch point in picture pixels; moveBy gets the step from it.
     */
    private float lastX;
    private float lastY;
    /**
     * May be null. It receives a copy of the rectangle, not the live one.
     */
    private Consumer<RectF> onCropRectChanged;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.density = context.getResources().getDisplayMetrics().density;
        // About 60% opaque black, laid over the cut-away parts of the picture.
        this.maskPaint.setColor(0x99000000);
        this.borderPaint.setColor(Color.WHITE);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(1.5f * this.density);
        // Half-transparent white for the thirds lines; the stroke widths here scale with screen
        // density.
        this.gridPaint.setColor(0x80FFFFFF);
        this.gridPaint.setStrokeWidth(this.density);
        this.cornerPaint.setColor(Color.WHITE);
        this.cornerPaint.setStyle(Paint.Style.STROKE);
        this.cornerPaint.setStrokeWidth(3f * this.density);
    }

    /** Shows this picture with the crop rectangle over all of it (or its largest part of the ratio). */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Before the first layout the view has no size, so the scale stays 0 until onSizeChanged
        // fits the picture. The rectangle needs only the picture's size, so it is reset right
        // away.
        fitBitmap();
        resetCropRect();
        invalidate();
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * Sets the ratio the rectangle keeps. A fixed ratio puts the largest rectangle of that ratio
     * in the middle of the picture; free keeps the rectangle as it is.
     */
    public final void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Switching to free keeps the current rectangle, since any shape is allowed.
        if (!aspectRatio.isFree()) {
            resetCropRect();
        }
        invalidate();
    }

    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    /** Called with the crop rectangle, in the picture's pixels, each time it changes. */
    public final void setOnCropRectChanged(Consumer<RectF> onCropRectChanged) {
        this.onCropRectChanged = onCropRectChanged;
    }

    /** The crop rectangle in the picture's pixels. */
    public final RectF getCropSizeOriginal() {
        // A copy, so callers cannot change the live rectangle.
        return new RectF(this.cropRect);
    }

    /** The part of the picture inside the crop rectangle, or null when there is no picture. */
    public final Bitmap getCroppedBitmap() {
        if (this.bitmap == null) {
            return null;
        }
        // Rounds to whole pixels and clamps to the picture. For example, left 10.4 and right 200.6
        // become 10 and 201, a width of 191.
        int left = Math.max(0, Math.round(this.cropRect.left));
        int top = Math.max(0, Math.round(this.cropRect.top));
        int right = Math.min(this.bitmap.getWidth(), Math.round(this.cropRect.right));
        int bottom = Math.min(this.bitmap.getHeight(), Math.round(this.cropRect.bottom));
        // createBitmap needs a width and a height of at least 1, so a smaller crop returns the
        // whole picture.
        if (right - left < 1 || bottom - top < 1) {
            return this.bitmap;
        }
        return Bitmap.createBitmap(this.bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the mapping to the view changes. The rectangle stays in picture pixels, so it keeps
        // its place on the picture after a resize.
        fitBitmap();
    }

    /** Fits the picture inside the view, less a margin, centred. */
    private void fitBitmap() {
        // A 0×0 view before layout leaves scale at 0, which marks the picture as not fitted.
        if (this.bitmap == null || getWidth() == 0 || getHeight() == 0) {
            this.scale = 0f;
            return;
        }
        float margin = MARGIN_DP * this.density;
        // Kept at least 1, so a view smaller than its margins still gives a positive scale.
        float availableWidth = Math.max(1f, getWidth() - 2 * margin);
        float availableHeight = Math.max(1f, getHeight() - 2 * margin);
        // Example: a 1000×500 picture in a 1080×1920 view at density 3 has a 48px margin and
        // 984×1824 of room. The scale is min(0.984, 3.648) = 0.984, so the picture shows at
        // 984×492 with offsetX 48 and offsetY (1920−492)/2 = 714.
        this.scale = Math.min(availableWidth / this.bitmap.getWidth(), availableHeight / this.bitmap.getHeight());
        this.offsetX = (getWidth() - this.bitmap.getWidth() * this.scale) / 2f;
        this.offsetY = (getHeight() - this.bitmap.getHeight() * this.scale) / 2f;
        // Scale first, then translate, so a picture point p lands at p·scale + offset;
        // onTouchEvent undoes this by hand.
        this.bitmapMatrix.setScale(this.scale, this.scale);
        this.bitmapMatrix.postTranslate(this.offsetX, this.offsetY);
    }

    /** All of the picture when free, else the largest centred rectangle of the ratio. */
    private void resetCropRect() {
        if (this.bitmap == null) {
            return;
        }
        float width = this.bitmap.getWidth();
        float height = this.bitmap.getHeight();
        if (this.aspectRatio.isFree()) {
            this.cropRect.set(0f, 0f, width, height);
        } else {
            // Example: a 4000×3000 picture at 9:16 (0.5625). Full width would need a height of
            // 7111, which is too tall, so the height becomes 3000 and the width 3000·0.5625 =
            // 1687.5, running from x 1156.25 to 2843.75.
            float ratio = this.aspectRatio.getRatio();
            float cropWidth = width;
            float cropHeight = width / ratio;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * ratio;
            }
            this.cropRect.set((width - cropWidth) / 2f, (height - cropHeight) / 2f,
                    (width + cropWidth) / 2f, (height + cropHeight) / 2f);
        }
        // Also runs from setBitmap, so the listener gets the starting rectangle.
        notifyCropRectChanged();
    }

    private void notifyCropRectChanged() {
        if (this.onCropRectChanged != null) {
            this.onCropRectChanged.accept(getCropSizeOriginal());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a picture has been fitted to a view that has a size.
        if (this.bitmap == null || this.scale == 0f) {
            return;
        }
        canvas.drawBitmap(this.bitmap, this.bitmapMatrix, this.bitmapPaint);
        // From here on, the drawing uses the rectangle in view coordinates.
        this.bitmapMatrix.mapRect(this.viewRect, this.cropRect);
        RectF crop = this.viewRect;
        // The mask covers only the picture's own area, not the margins around it.
        float pictureLeft = this.offsetX;
        float pictureTop = this.offsetY;
        float pictureRight = this.offsetX + this.bitmap.getWidth() * this.scale;
        float pictureBottom = this.offsetY + this.bitmap.getHeight() * this.scale;
        // Dims the picture outside the rectangle.
        canvas.drawRect(pictureLeft, pictureTop, pictureRight, crop.top, this.maskPaint);
        canvas.drawRect(pictureLeft, crop.bottom, pictureRight, pictureBottom, this.maskPaint);
        canvas.drawRect(pictureLeft, crop.top, crop.left, crop.bottom, this.maskPaint);
        canvas.drawRect(crop.right, crop.top, pictureRight, crop.bottom, this.maskPaint);
        // Rule-of-thirds grid, border and corner handles.
        for (int i = 1; i < 3; i++) {
            float x = crop.left + crop.width() * i / 3f;
            float y = crop.top + crop.height() * i / 3f;
            canvas.drawLine(x, crop.top, x, crop.bottom, this.gridPaint);
            canvas.drawLine(crop.left, y, crop.right, y, this.gridPaint);
        }
        canvas.drawRect(crop, this.borderPaint);
        // Corner arms are 16dp long but at most half the rectangle's shorter side, so on a small
        // rectangle they don't run past its middle.
        float length = Math.min(CORNER_LENGTH_DP * this.density, Math.min(crop.width(), crop.height()) / 2f);
        drawCorner(canvas, crop.left, crop.top, length, length);
        // Negative lengths turn the arms back into the rectangle from the right and bottom sides.
        drawCorner(canvas, crop.right, crop.top, -length, length);
        drawCorner(canvas, crop.left, crop.bottom, length, -length);
        drawCorner(canvas, crop.right, crop.bottom, -length, -length);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, this.cornerPaint);
        canvas.drawLine(x, y, x, y + dy, this.cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing shown, the press is not handled, so the gesture is left to the parent.
        if (this.bitmap == null || this.scale == 0f) {
            return false;
        }
        // Works in the picture's pixels.
        float x = (event.getX() - this.offsetX) / this.scale;
        float y = (event.getY() - this.offsetY) / this.scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The 24dp grab distance in picture pixels; at density 3 and scale 0.5 it is 144.
                // The grab area therefore stays the same size on screen at any zoom.
                float slop = TOUCH_SLOP_DP * this.density / this.scale;
                this.touchedCorner = findCorner(x, y, slop);
                this.touchedEdge = this.touchedCorner == Corner.NONE ? findEdge(x, y, slop) : Edge.NONE;
                // A press inside the rectangle but away from its handles drags the whole
                // rectangle.
                this.moving = this.touchedCorner == Corner.NONE && this.touchedEdge == Edge.NONE && this.cropRect.contains(x, y);
                this.lastX = x;
                this.lastY = y;
                boolean handled = this.touchedCorner != Corner.NONE || this.touchedEdge != Edge.NONE || this.moving;
                // Stops a scrolling parent from taking over the gesture while the rectangle is
                // dragged.
                if (handled && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A press outside the rectangle returns false, so this view gets no more events
                // from that gesture.
                return handled;
            }
            case MotionEvent.ACTION_MOVE: {
                if (this.touchedCorner != Corner.NONE) {
                    resizeByCorner(x, y);
                } else if (this.touchedEdge != Edge.NONE) {
                    resizeByEdge(x, y);
                } else if (this.moving) {
                    // The step is in picture pixels, measured from the previous move event.
                    moveBy(x - this.lastX, y - this.lastY);
                } else {
                    return false;
                }
                this.lastX = x;
                this.lastY = y;
                // Every move reports the rectangle, even when clamping left it unchanged.
                notifyCropRectChanged();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                this.touchedCorner = Corner.NONE;
                this.touchedEdge = Edge.NONE;
                this.moving = false;
                return true;
            }
            default:
                // Other actions, such as a second finger going down, are consumed but change
                // nothing.
                return true;
        }
    }

    private Corner findCorner(float x, float y, float slop) {
        boolean nearLeft = Math.abs(x - this.cropRect.left) <= slop;
        boolean nearRight = Math.abs(x - this.cropRect.right) <= slop;
        boolean nearTop = Math.abs(y - this.cropRect.top) <= slop;
        boolean nearBottom = Math.abs(y - this.cropRect.bottom) <= slop;
        // On a rectangle so narrow that a press is near both sides, the checks in this order let
        // left win over right and top over bottom.
        if (nearTop && nearLeft) {
            return Corner.TOP_LEFT;
        }
        if (nearTop && nearRight) {
            return Corner.TOP_RIGHT;
        }
        if (nearBottom && nearLeft) {
            return Corner.BOTTOM_LEFT;
        }
        if (nearBottom && nearRight) {
            return Corner.BOTTOM_RIGHT;
        }
        return Corner.NONE;
    }

    private Edge findEdge(float x, float y, float slop) {
        // Edges count only strictly between the other two sides, so an edge's grab band does not
        // reach past its corners.
        boolean betweenTopAndBottom = y > this.cropRect.top && y < this.cropRect.bottom;
        boolean betweenLeftAndRight = x > this.cropRect.left && x < this.cropRect.right;
        if (betweenTopAndBottom && Math.abs(x - this.cropRect.left) <= slop) {
            return Edge.LEFT;
        }
        if (betweenTopAndBottom && Math.abs(x - this.cropRect.right) <= slop) {
            return Edge.RIGHT;
        }
        if (betweenLeftAndRight && Math.abs(y - this.cropRect.top) <= slop) {
            return Edge.TOP;
        }
        if (betweenLeftAndRight && Math.abs(y - this.cropRect.bottom) <= slop) {
            return Edge.BOTTOM;
        }
        return Edge.NONE;
    }

    /** The smallest side the rectangle may have, in the picture's pixels. */
    private float minSize() {
        // Example: 48dp at density 3 and scale 0.5 is 288 picture pixels. If the picture's shorter
        // side is smaller than that, the minimum is capped at that side.
        float minSize = MIN_CROP_DP * this.density / this.scale;
        return Math.min(minSize, Math.min(this.bitmap.getWidth(), this.bitmap.getHeight()));
    }

    /** Moves the dragged corner to (x, y); the opposite corner stays where it is. */
    private void resizeByCorner(float x, float y) {
        boolean leftSide = this.touchedCorner == Corner.TOP_LEFT || this.touchedCorner == Corner.BOTTOM_LEFT;
        boolean topSide = this.touchedCorner == Corner.TOP_LEFT || this.touchedCorner == Corner.TOP_RIGHT;
        // The anchor is the corner opposite the dragged one, and it stays fixed.
        float anchorX = leftSide ? this.cropRect.right : this.cropRect.left;
        float anchorY = topSide ? this.cropRect.bottom : this.cropRect.top;
        // Room from the anchor to the picture's edge, in the direction of the drag.
        float maxWidth = leftSide ? anchorX : this.bitmap.getWidth() - anchorX;
        float maxHeight = topSide ? anchorY : this.bitmap.getHeight() - anchorY;
        // Dragging past the anchor gives a negative size, which the minimum-size check below
        // catches.
        float width = Math.min(leftSide ? anchorX - x : x - anchorX, maxWidth);
        float height = Math.min(topSide ? anchorY - y : y - anchorY, maxHeight);
        if (!this.aspectRatio.isFree()) {
            float ratio = this.aspectRatio.getRatio();
            // Follows the direction the finger went further, then fits the picture.
            if (width / ratio > height) {
                height = width / ratio;
            } else {
                width = height * ratio;
            }
            // After the width clamp the height can only shrink, and the height clamp then shrinks
            // the width again, so both limits hold at the end.
            if (width > maxWidth) {
                width = maxWidth;
                height = width / ratio;
            }
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }
        float minSize = minSize();
        if (width < minSize || height < minSize) {
            // With a fixed ratio, a result that is too small is dropped and the rectangle stays as
            // it was, since raising one side alone would break the ratio.
            if (!this.aspectRatio.isFree()) {
                return;
            }
            // Free: each side is raised to the minimum, but no further than the room left, so the
            // rectangle stays on the picture.
            width = Math.max(width, Math.min(minSize, maxWidth));
            height = Math.max(height, Math.min(minSize, maxHeight));
        }
        // Built back from the anchor, so the opposite corner does not move.
        float left = leftSide ? anchorX - width : anchorX;
        float top = topSide ? anchorY - height : anchorY;
        this.cropRect.set(left, top, left + width, top + height);
    }

    /**
     * Moves the dragged edge to x or y; the opposite edge stays. With a fixed ratio the other side
     * follows, centred on the rectangle's middle and pushed back onto the picture.
     */
    private void resizeByEdge(float x, float y) {
        boolean horizontal = this.touchedEdge == Edge.LEFT || this.touchedEdge == Edge.RIGHT;
        boolean towardsStart = this.touchedEdge == Edge.LEFT || this.touchedEdge == Edge.TOP;
        float bitmapWidth = this.bitmap.getWidth();
        float bitmapHeight = this.bitmap.getHeight();
        float anchor;
        float size;
        float maxSize;
        if (horizontal) {
            anchor = towardsStart ? this.cropRect.right : this.cropRect.left;
            // Positive when the edge moves away from the anchor.
            size = towardsStart ? anchor - x : x - anchor;
            maxSize = towardsStart ? anchor : bitmapWidth - anchor;
        } else {
            anchor = towardsStart ? this.cropRect.bottom : this.cropRect.top;
            size = towardsStart ? anchor - y : y - anchor;
            maxSize = towardsStart ? anchor : bitmapHeight - anchor;
        }
        float minSize = minSize();
        // Keeps the size within the room, but not under the minimum, which is itself capped by the
        // room. Example: with room 500 and minimum 288, a size of 100 becomes 288 and a size of
        // 700 becomes 500.
        size = Math.max(Math.min(size, maxSize), Math.min(minSize, maxSize));
        float start = towardsStart ? anchor - size : anchor;
        if (this.aspectRatio.isFree()) {
            if (horizontal) {
                // Only the dragged axis is set; the other axis stays as it was.
                this.cropRect.setLeft(start);
                this.cropRect.setRight(start + size);
            } else {
                this.cropRect.setTop(start);
                this.cropRect.setBottom(start + size);
            }
            return;
        }
        float ratio = this.aspectRatio.getRatio();
        // Example: dragging a side edge to a width of 1600 at 16:9 makes the height 1600/1.778 =
        // 900.
        float otherSize = horizontal ? size / ratio : size * ratio;
        float otherMax = horizontal ? bitmapHeight : bitmapWidth;
        // If the other side would not fit on the picture, it is capped, and the dragged side is
        // shrunk to match and placed again from the anchor.
        if (otherSize > otherMax) {
            otherSize = otherMax;
            size = horizontal ? otherSize * ratio : otherSize / ratio;
            start = towardsStart ? anchor - size : anchor;
        }
        // A result under the minimum on either side is dropped, keeping the last valid rectangle.
        if (size < minSize || otherSize < minSize) {
            return;
        }
        float center = horizontal ? this.cropRect.centerY() : this.cropRect.centerX();
        // The other side is centred on the old middle and then pushed back onto the picture.
        // Example: a height of 900 centred at y 300 would start at −150, so it starts at 0.
        float otherStart = Math.max(0f, Math.min(center - otherSize / 2f, otherMax - otherSize));
        if (horizontal) {
            this.cropRect.set(start, otherStart, start + size, otherStart + otherSize);
        } else {
            this.cropRect.set(otherStart, start, otherStart + otherSize, start + size);
        }
    }

    /** Moves the rectangle, stopping at the picture's sides. */
    private void moveBy(float dx, float dy) {
        // The step is limited to the room on each side; with left at 20, a step of −50 moves only
        // 20. The size never changes here.
        dx = Math.max(-this.cropRect.left, Math.min(dx, this.bitmap.getWidth() - this.cropRect.right));
        dy = Math.max(-this.cropRect.top, Math.min(dy, this.bitmap.getHeight() - this.cropRect.bottom));
        this.cropRect.offset(dx, dy);
    }
}
