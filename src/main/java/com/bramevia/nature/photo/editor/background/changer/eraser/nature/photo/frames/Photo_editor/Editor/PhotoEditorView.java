/*
 * Stacks three layers for photo editing: an image view with id 1, a GL surface view that renders
 * the same bitmap and applies filter configs, and a brush drawing layer that starts hidden. The GL
 * and brush layers are aligned to the top and bottom of the image view, so all three cover the
 * same area. The constructor also initialises the inherited sticker fields and reads border paints
 * from styled attributes. setImageSource shows a bitmap in both image layers and appends a copy to
 * bitmapHistory, while setImageSourceUndoRedo shows one without touching that history.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor;

import org.wysaid.view.ImageGLSurfaceView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import app.bridge.DimensionUtils;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.util.ArrayList;

import editorview.BrushDrawingView;
import editorview.EditorImageView;

import editorview.ImageSetAction;

import sticker.BaseEditorView;

public class PhotoEditorView extends BaseEditorView {
    public Bitmap currentBitmap;
    public EditorImageView imageView;
    public BrushDrawingView brushDrawingView;
    public ImageGLSurfaceView glSurfaceView;
    /**
     * Entries are copies made by setImageSource, oldest first; after each such call historyIndex
     * is the position of the newest entry.
     */
    public final ArrayList<Bitmap> bitmapHistory;
    public int historyIndex;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Sets up the inherited sticker state; if that fails the styled attributes are skipped
        initBase: {
            Paint borderPaint;
            Paint auxiliaryLinePaint;
            try {
                stickers = new ArrayList<>();
                icons = new ArrayList<>(4);
                borderPaint = new Paint();
                auxiliaryLinePaint = new Paint();
                new Paint();
                stickerRect = new RectF();
                sizeMatrix = new Matrix();
                downMatrix = new Matrix();
                moveMatrix = new Matrix();
                point = new float[2];
                currentCenterPoint = new PointF();
                tempPoint = new float[2];
                midPoint = new PointF();
                downX = 0.0F;
                downY = 0.0F;
                currentMode = 0;
                lastClickTime = 0L;
                minClickDelayTime = 200;
                Paint selectionPaint = new Paint();
                selectionPaint.setAntiAlias(true);
                selectionPaint.setDither(true);
                selectionPaint.setColor(getContext().getResources().getColor(R.color.mainColor));
                selectionPaint.setStrokeWidth(DimensionUtils.dpToPx(getContext(), 2));
                selectionPaint.setStyle(Paint.Style.STROKE);
                // Platform touch slop in pixels, scaled for the screen density.
                touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            } catch (Exception e) {
                e.printStackTrace();
                // Breaking out also keeps the two Paint locals definitely assigned wherever they
                // are used below, as Java's flow rules require.
                break initBase;
            }
            try {
                // Getter indices below follow this array's order: 0 borderAlpha, 1 borderColor, 2
                // bringToFrontCurrentSticker, 3 showBorder, 4 showIcons.
                TypedArray array = context.obtainStyledAttributes(attrs,
                        new int[]{R.attr.borderAlpha, R.attr.borderColor, R.attr.bringToFrontCurrentSticker,
                        R.attr.showBorder, R.attr.showIcons});
                try {
                    array.getBoolean(4, false);
                    array.getBoolean(3, false);
                    bringToFrontCurrentSticker = array.getBoolean(2, false);
                    borderPaint.setAntiAlias(true);
                    borderPaint.setColor(array.getColor(1, getContext().getResources().getColor(R.color.mainColor)));
                    // Without the attribute, alpha is 255, fully opaque.
                    borderPaint.setAlpha(array.getInteger(0, 255));
                    auxiliaryLinePaint.setAntiAlias(true);
                    auxiliaryLinePaint.setColor(array.getColor(1, getContext().getResources().getColor(R.color.mainColor)));
                    auxiliaryLinePaint.setAlpha(array.getInteger(0, 255));
                    configDefaultIcons();
                } finally {
                    // Runs even if a getter throws, returning the TypedArray for reuse.
                    array.recycle();
                }
            } catch (Throwable ignored) {
            }
        }
        this.bitmapHistory = new ArrayList<>();
        // -1 means no entries yet; the first setImageSource call raises it to 0.
        this.historyIndex = -1;
        try {
            this.imageView = new EditorImageView(this.getContext(), null);
            // Id 1 is the anchor the GL and brush layers align to.
            this.imageView.setId(1);
            this.imageView.setAdjustViewBounds(true);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; rule 13 is CENTER_IN_PARENT, where -1
            // means true.
            RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(-1, -2);
            imageParam.addRule(13, -1);
            this.brushDrawingView = new BrushDrawingView(this.getContext());
            brushDrawingView.setVisibility(GONE);
            this.brushDrawingView.setId(2);
            RelativeLayout.LayoutParams brushParam = new RelativeLayout.LayoutParams(-1, -2);
            brushParam.addRule(13, -1);
            // Rules 6 and 8 are ALIGN_TOP and ALIGN_BOTTOM relative to id 1, so this layer spans
            // exactly the image view's height.
            brushParam.addRule(6, 1);
            brushParam.addRule(8, 1);
            // The GL view is given the same XML attributes as this layout.
            this.glSurfaceView = new ImageGLSurfaceView(this.getContext(), attrs);
            this.glSurfaceView.setId(3);
            this.glSurfaceView.setVisibility(VISIBLE);
            this.glSurfaceView.setAlpha(1F);
            // Aspect-fit display keeps the whole image visible inside the view without stretching
            // it.
            this.glSurfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
            RelativeLayout.LayoutParams glSurfaceViewParam = new RelativeLayout.LayoutParams(-1, -2);
            glSurfaceViewParam.addRule(13, -1);
            glSurfaceViewParam.addRule(6, 1);
            glSurfaceViewParam.addRule(8, 1);
            this.addView(imageView, imageParam);
            this.addView(glSurfaceView, glSurfaceViewParam);
            // Added last, the brush layer is the topmost child in the hierarchy, over the image
            // and GL views.
            this.addView(brushDrawingView, brushParam);
        } catch (Exception e) {
            // Failures are only logged; fields not yet assigned stay null and views not yet added
            // are missing from the layout.
            e.printStackTrace();
        }
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }


    /**
     * Hands the filter config string to the GL view; any exception, such as one from a null view,
     * is only logged.
     */
    public void setFilterEffect(String filterConfig) {
        try {
            glSurfaceView.setFilterWithConfig(filterConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows the brush layer over the picture for drawing, or hides it. */
    public void setDrawingMode(boolean enabled) {
        brushDrawingView.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * Until the GL surface has an image handler, the bitmap reaches it through a surface-created
     * callback, ImageSetAction with 0, rather than being set directly.
     */
    public void setImageSource(Bitmap bitmap) {
        try {
            imageView.setImageBitmap(bitmap);

            if (glSurfaceView.getImageHandler() == null) {
                glSurfaceView.setSurfaceCreatedCallback(new ImageSetAction(this, bitmap, 0));
            } else {
                glSurfaceView.setImageBitmap(bitmap);
            }
            // Keep the bitmap as current and record a copy in the history
            currentBitmap = bitmap;
            // A separate copy is stored so later edits to the live bitmap leave the history entry
            // unchanged. A new edit after an undo drops the pictures that redo would bring back.
            bitmapHistory.subList(historyIndex + 1, bitmapHistory.size()).clear();
            bitmapHistory.add(Bitmap.createBitmap(bitmap));
            // Example: with three entries and historyIndex 0, the clear leaves one entry, the copy
            // makes two, and historyIndex becomes 1, the copy's position.
            historyIndex++;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Displays the bitmap by the same two routes as setImageSource, but passes 1 instead of 0 to
     * ImageSetAction.
     */
    public void setImageSourceUndoRedo(Bitmap bitmap) {
        try {
            imageView.setImageBitmap(bitmap);

            if (glSurfaceView.getImageHandler() == null) {
                glSurfaceView.setSurfaceCreatedCallback(new ImageSetAction(this, bitmap, 1));
            } else {
                glSurfaceView.setImageBitmap(bitmap);
            }
            // The history is left untouched when stepping through undo/redo
            currentBitmap = bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
