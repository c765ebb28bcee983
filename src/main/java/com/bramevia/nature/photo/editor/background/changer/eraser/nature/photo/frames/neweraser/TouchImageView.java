package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import listeners.TouchState;
import listeners.ZoomScaleListener;

/**
 * The auto eraser's zoomable picture. The bitmap is fitted into the view and then drawn through
 * one matrix: getCurrentZoom is that matrix's scale (screen pixels per bitmap pixel) and
 * getTransForm its translation, so a touch at (x, y) is bitmap pixel ((x - t.x) / zoom,
 * (y - t.y) / zoom). Pinches zoom around their focus (ZoomScaleListener); one finger drags the
 * picture only while panning is on (setPan).
 */
public class TouchImageView extends AppCompatImageView {
    /** How ZoomScaleListener's factors are applied: each multiplies the current zoom. */
    public static final int SCALE_MODE = 0;
    /** Zoom limits, relative to the fitted size. */
    public float minScale = 1.0f;
    public float maxScale = 5.0f;
    public TouchState state = TouchState.NONE;
    public boolean pan;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final PointF last = new PointF();
    /**
     * The scale that fits the bitmap. zoomTo divides by it, so minScale 1 means the fitted size.
     */
    private float fitScale = 1.0f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
    }

    public static void setState(TouchImageView view, TouchState state) {
        view.state = state;
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    /** Screen pixels per bitmap pixel. */
    public float getCurrentZoom() {
        float[] values = new float[9];
        matrix.getValues(values);
        // MSCALE_X is the zoom because this matrix only ever gets equal x/y scales and
        // translations.
        return values[Matrix.MSCALE_X];
    }

    /** Where the bitmap's top left corner is drawn in this view. */
    public PointF getTransForm() {
        float[] values = new float[9];
        matrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    /** Multiplies the zoom by scale around (focusX, focusY), within minScale and maxScale. */
    public void zoomTo(double scale, float focusX, float focusY) {
        // This is the zoom relative to the fit: getCurrentZoom 1.5 with fitScale 0.5 gives 3.
        float current = getCurrentZoom() / fitScale;
        float target = Math.max(minScale, Math.min(maxScale, (float) (current * scale)));
        // The factor takes the zoom exactly to the clamped target. At 4.5 with scale 2 the target
        // is 5 and the factor is 5/4.5 ≈ 1.11.
        float factor = target / current;
        matrix.postScale(factor, factor, focusX, focusY);
        // Scaling around the focus can pull an edge into the view, so this corrects it before the
        // matrix is applied.
        keepInView();
        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Every new bitmap is refitted, which drops any zoom and pan.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before layout the size is 0 and fitImage returns early, so this call fits a bitmap set
        // earlier.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, including those that also drag.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                // Dragging needs pan on when the finger goes down; state becomes DRAG only here.
                if (pan) {
                    state = TouchState.DRAG;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one finger drags. With two, only the scale detector acts.
                if (state == TouchState.DRAG && pan && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInView();
                    setImageMatrix(matrix);
                }
                // last follows every move, even when not dragging, so each delta is measured from
                // the previous event.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down continues the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state = TouchState.NONE;
                break;
            default:
                break;
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }

    /** Fits the bitmap into the view, centred, and makes that zoom 1. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // There is nothing to fit before layout, or for a drawable without an intrinsic size (such
        // a drawable reports -1). The matrix then stays as it was.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // Example: a 2000x1000 bitmap in a 1000x1000 view gives fitScale 0.5. It is drawn 1000x500
        // and moved down 250.
        fitScale = Math.min(viewWidth / width, viewHeight / height);
        // reset drops any earlier zoom and pan before the fit is rebuilt.
        matrix.reset();
        matrix.postScale(fitScale, fitScale);
        matrix.postTranslate((viewWidth - width * fitScale) / 2.0f, (viewHeight - height * fitScale) / 2.0f);
        setImageMatrix(matrix);
    }

    /** Centres a picture smaller than the view and keeps a larger one covering it. */
    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        // The drawn size in view pixels. MSCALE alone suffices because this matrix is never
        // rotated.
        float width = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float height = drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        float dx = fixTranslation(values[Matrix.MTRANS_X], getWidth(), width);
        float dy = fixTranslation(values[Matrix.MTRANS_Y], getHeight(), height);
        matrix.postTranslate(dx, dy);
    }

    private static float fixTranslation(float translation, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            // Example: view 1000, content 800, translation 50 gives dx 50, moving the content to
            // 100.
            return (viewSize - contentSize) / 2.0f - translation;
        }
        // Larger content may leave no gap at the start edge.
        if (translation > 0) {
            return -translation;
        }
        // It may leave no gap at the end edge either. Example: view 1000, content 2000,
        // translation -1200 gives dx 200, ending at -1000.
        if (translation < viewSize - contentSize) {
            return viewSize - contentSize - translation;
        }
        return 0.0f;
    }
}
