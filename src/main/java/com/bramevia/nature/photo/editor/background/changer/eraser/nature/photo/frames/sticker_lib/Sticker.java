package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One item on a sticker canvas: something drawn through its own matrix (position, scale, rotation
 * and flip). Besides the drawing state it keeps the app's record of the sticker: the id of its
 * saved files, the paths it came from, and the brightness/alpha edits applied to it.
 */
public abstract class Sticker {

    /** Where an added sticker is placed (flags, combinable). */
    public static final int POSITION_CENTER = 1;
    /**
     * The flags are powers of two, so TOP | LEFT is 10 and each can be tested with &.
     */
    public static final int POSITION_TOP = 2;
    public static final int POSITION_BOTTOM = 4;
    public static final int POSITION_LEFT = 8;
    public static final int POSITION_RIGHT = 16;

    public Matrix matrix = new Matrix();
    /**
     * A scratch buffer that getCurrentScale and getCurrentAngle overwrite on every call.
     */
    public final float[] matrixValues = new float[9];
    public boolean isFlippedHorizontally;
    public boolean isFlippedVertically;

    /** Id of the sticker's saved files (files/erasedphototrim/&lt;id&gt;.png). */
    public int id;
    /** Set on a sticker rebuilt from an edited copy of its image. */
    public boolean isEdited;
    public float angle;
    /**
     * This class never syncs these values with matrix.
     */
    public float scale;
    public float translateX;
    public float translateY;
    public int brightness;
    /**
     * Opacity 0..255, opaque by default; applyProgress keeps it in step with setAlpha.
     */
    public int alpha = 255;
    public String imagePath;
    public String erasePath;
    /** The kind the sticker was added as ("textsticker", "imagesticker", "sticker"). */
    public String label;
    /** An inactive sticker is kept in the list but not drawn (e.g. while its text is edited). */
    public boolean active = true;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract Sticker setDrawable(Drawable drawable);

    public abstract Sticker setAlpha(int alpha);

    /** Applies a seek-bar progress (0..255) as the sticker's opacity. */
    public void applyProgress(int progress) {
        // The field keeps the value readable; setAlpha applies it to the drawing.
        alpha = progress;
        setAlpha(progress);
    }

    public Sticker setMatrix(Matrix matrix) {
        // Copies the values, so later changes to the argument do not move the sticker.
        this.matrix.set(matrix);
        return this;
    }

    /** Corners of the unmapped sticker (x0,y0 .. x3,y3: top-left, top-right, bottom-left, bottom-right), flips applied. */
    public float[] getBoundPoints() {
        float w = getWidth();
        float h = getHeight();
        // A flip swaps the corner coordinates: for a 100-wide sticker flipped horizontally, x0 is
        // 100 and x1 is 0.
        float left = isFlippedHorizontally ? w : 0;
        float right = isFlippedHorizontally ? 0 : w;
        float top = isFlippedVertically ? h : 0;
        float bottom = isFlippedVertically ? 0 : h;
        return new float[]{left, top, right, top, left, bottom, right, bottom};
    }

    public float[] getMappedBoundPoints() {
        float[] dst = new float[8];
        // Eight values, the mapped x and y of the four corners, in getBoundPoints' order.
        matrix.mapPoints(dst, getBoundPoints());
        return dst;
    }

    public RectF getBound() {
        return new RectF(0, 0, getWidth(), getHeight());
    }

    public RectF getMappedBound() {
        RectF dst = new RectF();
        // mapRect gives the axis-aligned box around the mapped corners, so under rotation it is
        // larger than the sticker.
        matrix.mapRect(dst, getBound());
        return dst;
    }

    public PointF getCenterPoint() {
        // This centre is unmapped; getMappedCenterPoint gives it on the canvas.
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Whether the canvas point (x, y) falls on the sticker, rotation and scale included. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A singular matrix (for example scale 0) has no inverse; such a sticker is never hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // The test is in sticker space, and points on the edges count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    public float getCurrentScale() {
        matrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        // The first column's length is the scale whatever the rotation: scale s at angle a gives
        // sqrt((s cos a)² + (s sin a)²) = s. A flip still gives a positive value.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Rotation of the matrix in degrees. */
    public float getCurrentAngle() {
        matrix.getValues(matrixValues);
        // For rotation a, MSKEW_X is -s sin a and MSCALE_X is s cos a. atan2 then gives -a, and
        // the negation returns a in degrees, within -180..180.
        return (float) Math.toDegrees(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X])) * -1f;
    }

    /**
     * This does nothing here; a subclass may override it to free what it holds.
     */
    public void release() {
    }
}
