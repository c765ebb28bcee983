package eraser.listener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.cache.AdRequestBuilder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The eraser screen's picture: shows the bitmap it is given and edits a copy of it by touch. In
 * erase mode a stroke clears pixels, in restore mode it paints the given picture back, in auto
 * mode a tap clears the connected pixels of a similar colour (TaskRunner's flood fill), and in
 * lasso mode a drawn outline is kept until applyMask cuts inside or outside it. Every step goes
 * into six parallel history lists (TaskRunner adds its fills to the same lists), so undo and
 * redo replay the steps onto the given picture. Two fingers zoom and move the view when the
 * screen allows it (GestureTracker).
 */
public final class EraserView extends AppCompatImageView implements View.OnTouchListener {
    public static final int MODE_NONE = 0;
    public static final int MODE_ERASE = 1;
    /** Also the history mode of a fill step, as TaskRunner records it. */
    public static final int MODE_AUTO = 2;
    public static final int MODE_LASSO = 3;
    public static final int MODE_RESTORE = 4;

    /** Mirrors the screen's "checked" preference: show the loupe while a finger draws. */
    public static boolean useSavedSetting;
    /** True while a finger draws and the loupe is wanted (MagnifierView draws only then). */
    public static boolean isActive;

    /** The picture as given, which undo replays from and restore strokes paint back. */
    public Bitmap originalBitmap;
    /** The edited picture that is shown; fills write into it. */
    public Bitmap sourceBitmap;
    /** A copy of sourceBitmap taken before the last fill. */
    public Bitmap workingBitmap;
    public int width;
    public int height;

    /** Where the last fill starts, in bitmap pixels. */
    public Point seedPoint = new Point();
    public Vector filledPoints = new Vector();
    /** The colour a fill clears, taken at seedPoint. */
    public int targetColor;
    /**
     * This is the tolerance per colour channel, from 0 to 255.
     */
    public int threshold = 30;

    /** The six parallel history lists: index i of each describes step i. */
    public final ArrayList paths = new ArrayList();
    public final ArrayList brushSizes = new ArrayList();
    public final ArrayList modes = new ArrayList();
    public final ArrayList softEdges = new ArrayList();
    public final ArrayList pointLists = new ArrayList();
    public final ArrayList flags = new ArrayList();
    /** The last step applied; -1 before the first. */
    public int currentIndex = -1;

    /** Stroke width of the current step in bitmap pixels. */
    public int brushSize;
    public boolean softEdge;
    /** For a lasso cut: true clears inside the outline, false outside. */
    public boolean actionFlag;
    public boolean dirty;
    public int step;
    public ResultObserver observer;
    public StepListener holder;

    public boolean scaleEnabled = true;
    public boolean transformEnabled = false;
    public boolean translateEnabled = true;
    /** The lowest zoom of a pinch (handed on as TouchState.pivotX). */
    public float pivotX = 0.5f;
    /** The highest zoom of a pinch (handed on as TouchState.pivotY). */
    public float pivotY = 8.0f;

    public Activity hostActivity;
    public ProgressDialog progressDialog;
    /** True while a fill runs; touches are ignored then. */
    public boolean processing;

    public int mode = MODE_NONE;
    /** Brush radius in screen pixels. */
    public int radius = 30;
    /** How far above the finger the brush works, in screen pixels. */
    public int offset;

    private final GestureTracker gesture = new GestureTracker(new TouchGestureListener(this));
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lassoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path currentPath;
    private Path lassoPath;
    private boolean touching;
    private float touchX;
    private float touchY;

    public EraserView(Context context) {
        this(context, null);
    }

    public EraserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            this.hostActivity = (Activity) context;
        }
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3.0f);
        cursorPaint.setColor(Color.RED);
        lassoPaint.setStyle(Paint.Style.STROKE);
        lassoPaint.setStrokeWidth(4.0f);
        lassoPaint.setColor(Color.GREEN);
        setOnTouchListener(this);
    }

    /** Row-major index of (x, y) in a buffer of rows width pixels long. */
    public static int indexOf(int x, int y, int width) {
        // For example, (3, 2) in rows 10 pixels wide gives 2 * 10 + 3 = 23.
        return (y * width) + x;
    }

    /**
     * Applies one pinch step to view: the pivot moves to the gesture's start point (state.width,
     * state.height), the view moves by the translation and its scale is clamped between
     * state.pivotX and state.pivotY.
     */
    public static void applyGesture(EraserView eraserView, View view, TouchState state) {
        ImageTouchListener.pivotView(view, state.width, state.height);
        ImageTouchListener.translateView(view, state.translateX, state.translateY);
        // For example, a view scale of 7.5 times a pinch of 1.2 gives 9, which is clamped to 8.
        float scale = Math.max(state.pivotX, Math.min(state.pivotY, view.getScaleX() * state.scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        eraserView.invalidate();
    }

    /**
     * A new picture (one that is not the edited copy) starts the editing over: it becomes the
     * base when none is set yet, is copied for editing and the history is cleared.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap != this.sourceBitmap) {
            // Only the first picture becomes the base that replay and restore strokes use.
            if (this.originalBitmap == null) {
                this.originalBitmap = bitmap;
            }
            // The copy is mutable, because Canvas and setPixel write into it; the given bitmap
            // itself is never changed.
            this.sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.width = this.sourceBitmap.getWidth();
            this.height = this.sourceBitmap.getHeight();
            // paths is still null if this runs from the superclass constructor, before the field
            // initialisers.
            if (this.paths != null) {
                clearHistory();
            }
            // The view shows the edited copy, which is what the bitmap != sourceBitmap test above
            // recognises.
            bitmap = this.sourceBitmap;
        }
        super.setImageBitmap(bitmap);
    }

    public void setMODE(int mode) {
        // Changing mode drops the stroke in progress and any unapplied lasso outline without
        // recording them.
        this.mode = mode;
        this.lassoPath = null;
        this.currentPath = null;
        this.touching = false;
        isActive = false;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Whether pixel belongs to the fill: it must not be transparent and each colour channel may
     * differ from targetColor by at most threshold. Any nonzero fillMode compares this way.
     */
    public boolean matches(int pixel, int fillMode) {
        // A fillMode of 0 never matches, and neither does a fully transparent pixel.
        if (fillMode == 0 || Color.alpha(pixel) == 0) {
            return false;
        }
        // With threshold 30 and a target red of 200, any red from 170 to 230 passes this channel.
        return Math.abs(Color.red(pixel) - Color.red(this.targetColor)) <= this.threshold
                && Math.abs(Color.green(pixel) - Color.green(this.targetColor)) <= this.threshold
                && Math.abs(Color.blue(pixel) - Color.blue(this.targetColor)) <= this.threshold;
    }

    /** A copy of the edited picture. */
    public Bitmap getFinalBitmap() {
        // The copy keeps later edits from changing the bitmap handed out.
        return this.sourceBitmap == null ? null : this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Cuts along the drawn lasso outline, inside it when actionFlag is set and outside otherwise,
     * and records the cut as a step. Does nothing without a closed outline. May run off the main
     * thread.
     */
    public void applyMask() {
        Path outline = this.lassoPath;
        if (outline == null || this.sourceBitmap == null) {
            return;
        }
        // The outline is cleared before the cut, so a second call does nothing.
        this.lassoPath = null;
        drawStep(new Canvas(this.sourceBitmap), MODE_LASSO, outline, 0, false, null, this.actionFlag);
        addStep(outline, MODE_LASSO, null);
        postInvalidate();
    }

    /** Takes back the last step. */
    public void undo() {
        // -1 means the picture is shown as given. The undone steps are kept so they can be redone.
        if (this.currentIndex < 0) {
            return;
        }
        this.currentIndex--;
        replay();
        notifyObserver();
    }

    /** Applies again the step after the current one. */
    public void redo() {
        // The new index must still name a recorded step.
        if (this.currentIndex + 1 >= this.modes.size()) {
            return;
        }
        this.currentIndex++;
        replay();
        notifyObserver();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The gesture tracker sees every event first, so pinches work even while drawing is
        // ignored.
        this.gesture.onTouchEvent(view, event);
        if (this.processing || this.sourceBitmap == null || this.mode == MODE_NONE) {
            return true;
        }
        if (event.getPointerCount() > 1 || this.gesture.inProgress) {
            // A second finger ends the stroke where it is.
            finishStroke();
            return true;
        }
        this.touchX = event.getX();
        this.touchY = event.getY();
        // The brush works offset screen pixels above the finger, so the finger does not hide it.
        float[] point = toBitmap(this.touchX, this.touchY - this.offset);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.touching = true;
                isActive = useSavedSetting;
                // The stroke width is in bitmap pixels. For example, radius 30 at display scale 2
                // gives 30; it is never less than 1.
                this.brushSize = Math.max(1, (int) ((this.radius * 2) / displayScale()));
                if (this.mode == MODE_ERASE || this.mode == MODE_RESTORE || this.mode == MODE_LASSO) {
                    Path path = new Path();
                    path.moveTo(point[0], point[1]);
                    if (this.mode == MODE_LASSO) {
                        // A new outline replaces one not yet applied.
                        this.lassoPath = null;
                    }
                    this.currentPath = path;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.currentPath != null) {
                    this.currentPath.lineTo(point[0], point[1]);
                    if (this.mode != MODE_LASSO) {
                        // Strokes show at once; the step is recorded when the finger lifts.
                        replay();
                        // The stroke is drawn once on a fresh replay, so its own overlaps and soft
                        // edges do not build up. Each move replays the whole history.
                        drawStep(new Canvas(this.sourceBitmap), this.mode, this.currentPath, this.brushSize, this.softEdge, null, false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Auto mode fills only when the finger lifts; a move does nothing in this mode.
                if (this.mode == MODE_AUTO) {
                    startFill((int) point[0], (int) point[1]);
                } else {
                    finishStroke();
                }
                this.touching = false;
                isActive = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch still records the stroke drawn so far.
                finishStroke();
                this.touching = false;
                isActive = false;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.lassoPath != null || (this.currentPath != null && this.mode == MODE_LASSO)) {
            // The outline is kept in bitmap pixels, so a copy is mapped to view coordinates before
            // it is drawn.
            Path outline = new Path(this.lassoPath != null ? this.lassoPath : this.currentPath);
            outline.transform(getImageMatrix());
            canvas.drawPath(outline, this.lassoPaint);
        }
        if (this.touching && this.mode != MODE_NONE) {
            // The view's own scale would enlarge the circles, so their radii are divided by it to
            // keep screen size.
            float scale = getScaleX() == 0.0f ? 1.0f : getScaleX();
            canvas.drawCircle(this.touchX, this.touchY - this.offset, this.radius / scale, this.cursorPaint);
            canvas.drawCircle(this.touchX, this.touchY, 6.0f / scale, this.cursorPaint);
        }
    }

    /** Starts TaskRunner's flood fill from (x, y) in bitmap pixels, off the main thread. */
    private void startFill(int x, int y) {
        // A tap outside the picture starts no fill.
        if (x < 0 || y < 0 || x >= this.width || y >= this.height) {
            return;
        }
        int pixel = this.sourceBitmap.getPixel(x, y);
        // There is nothing to clear at a transparent seed, so no fill starts.
        if (Color.alpha(pixel) == 0) {
            return;
        }
        this.targetColor = pixel;
        this.seedPoint = new Point(x, y);
        // Touches are ignored until processing is cleared again.
        this.processing = true;
        Observable.create(new TaskRunner(1, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdRequestBuilder(12, this));
    }

    /** Records the stroke in progress (erase or restore) or keeps a lasso outline for applyMask. */
    private void finishStroke() {
        Path path = this.currentPath;
        this.currentPath = null;
        if (path == null) {
            return;
        }
        if (this.mode == MODE_LASSO) {
            // The lasso is closed and kept for applyMask; it is not a history step until then.
            path.close();
            this.lassoPath = path;
            return;
        }
        addStep(path, this.mode, null);
    }

    /** Adds a step after the current one, drops the steps that could have been redone and reports. */
    private void addStep(Path path, int stepMode, Vector points) {
        // The new step goes right after the current one, and the steps after it are trimmed below.
        // For example, with five steps and index 2, the step goes in at 3 and the two old steps
        // after it are dropped.
        int index = this.currentIndex + 1;
        this.paths.add(index, path);
        this.brushSizes.add(index, Integer.valueOf(this.brushSize));
        this.modes.add(index, Integer.valueOf(stepMode));
        this.softEdges.add(index, Boolean.valueOf(this.softEdge));
        this.pointLists.add(index, points == null ? new Vector() : points);
        this.flags.add(index, Boolean.valueOf(this.actionFlag));
        this.currentIndex = index;
        // All six lists are trimmed together so that index i still describes the same step in
        // each.
        while (this.paths.size() > this.currentIndex + 1) {
            int last = this.paths.size() - 1;
            this.paths.remove(last);
            this.brushSizes.remove(last);
            this.modes.remove(last);
            this.softEdges.remove(last);
            this.pointLists.remove(last);
            this.flags.remove(last);
        }
        this.dirty = true;
        notifyObserver();
    }

    private void clearHistory() {
        this.paths.clear();
        this.brushSizes.clear();
        this.modes.clear();
        this.softEdges.clear();
        this.pointLists.clear();
        this.flags.clear();
        this.currentIndex = -1;
        // A new picture drops any unrecorded stroke and outline along with the history.
        this.lassoPath = null;
        this.currentPath = null;
        this.dirty = false;
        notifyObserver();
    }

    private void notifyObserver() {
        if (this.observer != null) {
            // For example, four steps at index 1 give 2 undos and 2 redos.
            this.observer.updateUndoButton(this.currentIndex + 1, this.currentIndex >= 0);
            int redoCount = this.modes.size() - (this.currentIndex + 1);
            this.observer.updateRedoButton(redoCount, redoCount > 0);
        }
    }

    /** Redraws sourceBitmap from originalBitmap and the steps up to currentIndex. */
    private void replay() {
        if (this.sourceBitmap == null || this.originalBitmap == null) {
            return;
        }
        Canvas canvas = new Canvas(this.sourceBitmap);
        // The edited copy is cleared before the base is drawn, so erased pixels show as
        // transparent and not as what was there before.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // The base is drawn unscaled at the origin, so it lines up only when it matches the copy's
        // size.
        canvas.drawBitmap(this.originalBitmap, 0.0f, 0.0f, null);
        for (int i = 0; i <= this.currentIndex && i < this.modes.size(); i++) {
            drawStep(canvas, (Integer) this.modes.get(i), (Path) this.paths.get(i), (Integer) this.brushSizes.get(i),
                    (Boolean) this.softEdges.get(i), (Vector) this.pointLists.get(i), (Boolean) this.flags.get(i));
        }
    }

    private void drawStep(Canvas canvas, int stepMode, Path path, int size, boolean soft, Vector points, boolean inside) {
        if (stepMode == MODE_AUTO) {
            if (points != null) {
                // Fill points are cleared to fully transparent one by one; points outside the
                // picture are skipped.
                for (Object item : points) {
                    Point point = (Point) item;
                    if (point.x >= 0 && point.y >= 0 && point.x < this.width && point.y < this.height) {
                        this.sourceBitmap.setPixel(point.x, point.y, 0);
                    }
                }
            }
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (stepMode == MODE_LASSO) {
            // save and restore keep the clip from affecting the steps drawn after this one.
            canvas.save();
            if (inside) {
                canvas.clipPath(path);
            } else {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            }
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.restore();
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(size);
        if (soft) {
            // The blur is a quarter of the width, at least 1. For example, size 20 gives 5.
            paint.setMaskFilter(new BlurMaskFilter(Math.max(1.0f, size / 4.0f), BlurMaskFilter.Blur.NORMAL));
        }
        if (stepMode == MODE_RESTORE) {
            // With SRC, the original's pixels at the same positions replace what is there, alpha
            // included, so erased areas come back.
            paint.setShader(new BitmapShader(this.originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            paint.setColor(Color.TRANSPARENT);
            // CLEAR sets the covered pixels to transparent, whatever the paint colour.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        canvas.drawPath(path, paint);
    }

    /** Maps a point of this view to bitmap pixels through the image matrix. */
    private float[] toBitmap(float x, float y) {
        float[] point = new float[]{x, y};
        Matrix inverse = new Matrix();
        // Without an inverse, the point is returned unmapped.
        if (getImageMatrix().invert(inverse)) {
            inverse.mapPoints(point);
        }
        return point;
    }

    /** Screen pixels per bitmap pixel: the image matrix's scale times the view's own scale. */
    private float displayScale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        float scale = values[Matrix.MSCALE_X] * getScaleX();
        // A non-positive scale gives 1, so brushSize never divides by zero. For example, a fit of
        // 0.5 at view zoom 2 gives 1.
        return scale <= 0.0f ? 1.0f : scale;
    }
}
