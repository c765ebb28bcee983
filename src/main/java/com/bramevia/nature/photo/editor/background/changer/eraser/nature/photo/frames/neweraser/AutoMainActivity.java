/*
 * Edits a picture on an Android screen by erasing regions with a brush or by tapped color, and by
 * painting regions back from a pattern image, all on a screen-sized working copy. onCreate finds
 * the views, decodes the picture and the pattern from file paths in the launching intent, and
 * scales both to the screen. It then calls loadEditor, which builds editBitmap and the
 * currentCanvas that draws into it. Touch points become bitmap coordinates by removing the view's
 * pan and zoom; extendStroke grows currentPath and drawCurrentStroke paints it live. pushStroke
 * files each finished stroke into parallel history lists, which redrawPaths replays over
 * currentBitmap, and buildResultBitmap carries the edits onto the full-size picture.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import app.tasks.TaskRunnable;

import listeners.ToolbarClickListener;
import listeners.BackClickListener;
import listeners.BrushSeekBarListener;
import listeners.CanvasTouchListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public class AutoMainActivity extends AppCompatActivity {
    public static final int NONE = 0;
    /**
     * Cursor diameter in pixels: setBrushCursor uses half of it as the radius, and onCreate sets
     * the width slider to this value minus 20, so 120 gives progress 100.
     */
    public float BRUSH_SIZE = 120.0f;
    /**
     * Active tool. 1 is the erase brush and 2 the restore brush, matching highlightButton and the
     * stroke type codes that pushStroke records.
     */
    public int mode = 1;
    /**
     * Bitmap coordinates of the last accepted touch-down or tap, already corrected for pan and
     * zoom.
     */
    public int downX;
    public int downY;
    public Bitmap editBitmap;
    public BrushView fwImageView;
    public final int maxStrokes = 20;
    public boolean hasMoved;
    public boolean hasSavedEdit;
    public boolean hasTouchedImageArea;
    public boolean isScale;
    public boolean limitHit;
    public LinearLayout llButtons;
    public LinearLayout llThreshold;
    public TextView btnEraseBrush;
    public TextView btnRestoreBrush;
    public LinearLayout btnDone;
    public TextView btnReset;
    public TextView btnUndo;
    public TextView btnRedo;
    public TextView btnZoom;
    public float lastX = 0.0f;
    public float lastY = 0.0f;
    public int historyIndex = 0;
    public final int undoLimit = 10;
    /**
     * Vertical distance between the finger and the brush point, in screen pixels. BrushView gets
     * it for the cursor and extendStroke subtracts it from raw y; the distance slider starts here
     * with a maximum of 350.
     */
    public int offsetY = 250;
    public TouchImageView imageView;
    public boolean panMode = false;
    public Point screenSize;
    public SeekBar seekbarDistance = null;
    /**
     * Stroke history as parallel lists: entry i of paths, sizes, types and lists all describe the
     * same stroke, so every add or remove must touch all four together.
     */
    public final ArrayList paths = new ArrayList();
    /**
     * Redo side of the history, laid out like paths, sizes, types and lists; clearRedoHistory
     * empties all four at once.
     */
    public final Vector redoPaths = new Vector();
    public final ArrayList redoSizes = new ArrayList();
    public final Vector redoTypes = new Vector();
    public final ArrayList redoLists = new ArrayList();
    /**
     * Largest per-channel difference, 0 to 255, at which isSimilarColor still counts two colors as
     * alike.
     */
    public int similarColorThreshold = 50;
    public SeekBar brushSizeSlider = null;
    public SeekBar seekbar2 = null;
    public int stickerId;
    public Bitmap stickerImg;
    /**
     * Screen-pixel height above the image area, 66 dp converted in measureScreen, subtracted from
     * raw y in onTouchDown and tapEraseRegion.
     */
    public float topOffset;
    /**
     * Counts extendStroke calls up to 20; limitHit turns true when the count reaches 20.
     */
    public int count;
    public boolean touched;
    /**
     * Screen width and height in pixels from measureScreen; scaleToScreen reads them, so
     * measureScreen must run first.
     */
    public int w;
    public int h;
    public final Vector sizes = new Vector();
    public final Vector types = new Vector();
    public final ArrayList lists = new ArrayList();
    /**
     * Pixels cleared by eraseSimilarColor for the pending stroke; pushStroke moves this vector
     * into lists and starts a new one.
     */
    public Vector erasedPoints;
    /**
     * Stroke being drawn, in bitmap coordinates. Once pushStroke stores it in paths it is
     * replaced, so stored strokes are not extended further.
     */
    public Path currentPath;
    /**
     * Pattern image decoded from the originalImagePath extra and scaled to the screen. Restore
     * strokes paint with it as a repeating shader, and redrawPaths draws it under the red tint.
     */
    public Bitmap patternTile;
    public Bitmap resultBitmap;
    /**
     * Stroke width for the stroke in progress; pushStroke records it in sizes so redrawPaths can
     * replay the stroke at the same width.
     */
    public int brushSize;
    /**
     * Base image that redrawPaths starts every replay from. commitOldestStroke draws into it, so
     * it has to stay mutable.
     */
    public Bitmap currentBitmap;

    /**
     * stickerImg scaled to the screen by loadEditor; the source for currentBitmap when no saved
     * edit can be read.
     */
    public Bitmap scaledOriginal;

    /**
     * Canvas over editBitmap, made in loadEditor; every live edit and replay draws through it into
     * the bitmap that imageView shows.
     */
    public Canvas currentCanvas;

    /**
     * Returns to the erase brush: the width controls show and the threshold panel hides. If the
     * restore brush was active, the strokes are replayed first.
     */
    public final void resetMode() {
        try {
            llButtons.setVisibility(View.VISIBLE);
            llThreshold.setVisibility(View.INVISIBLE);

            if (mode == 2) {
                mode = 1;
                if (paths.size() > 0) {
                    // mode is already 1 by now, so redrawPaths skips its red-tinted restore
                    // preview and only replays strokes.
                    redrawPaths(false);
                }
            }
            imageView.setPan(false);
            panMode = false;
            mode = 1;
            highlightButton(1);
            fwImageView.setMode(1);
            fwImageView.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Adds a touch point to currentPath after mapping it from screen to bitmap coordinates. Any
     * failure is swallowed silently.
     */
    public final void extendStroke(Bitmap bmp, float rawX, float rawY) {
        try {
            int i = count;
            if (i < 20) {
                i++;
                count = i;
                if (i == 20) {
                    limitHit = true;
                }
            }
            // Screen to bitmap: take off offsetY, then the pan, then divide by zoom. With rawX
            // 500, pan x 100 and zoom 2 this gives x 200; with rawY 800, offsetY 250, pan y 50 and
            // zoom 2 it gives y 250.
            double zoom = imageView.getCurrentZoom();
            float newY = rawY - (float) offsetY;
            PointF f = imageView.getTransForm();
            int x = (int) (float) ((rawX - f.x) / zoom);
            int y = (int) (float) ((newY - f.y) / zoom);
            // Flags the first point that lands strictly inside the bitmap. The point is added to
            // the path whether or not it is inside.
            if (!hasTouchedImageArea && x > 0 && x < bmp.getWidth() && y > 0 && y < bmp.getHeight()) {
                hasTouchedImageArea = true;
            }

            currentPath.lineTo(x, y);
        } catch (Exception ex) {
        }

    }

    /**
     * Writes the output to resultBitmap. When the editor worked on a downscaled copy, the edit is
     * carried onto the full-size sticker so its resolution is kept.
     */
    public final void buildResultBitmap() {
        Bitmap bitmap;
        try {
            if (isScale && stickerImg != null) {
                int width = stickerImg.getWidth();
                int height = stickerImg.getHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                bitmap = Bitmap.createBitmap(width, height, config);
                // Mask at sticker size: start fully white, then DST_OUT the edited copy stretched
                // over it. The mask stays opaque only where the edit made pixels transparent.
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColor(Color.argb(255, 255, 255, 255));
                Rect src = new Rect(0, 0, editBitmap.getWidth(), editBitmap.getHeight());
                Rect dst = new Rect(0, 0, stickerImg.getWidth(), stickerImg.getHeight());
                canvas.drawRect(dst, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                canvas.drawBitmap(editBitmap, src, dst, paint);

                resultBitmap = null;

                resultBitmap =
                        Bitmap.createBitmap(stickerImg.getWidth(), stickerImg.getHeight(), config);

                Canvas canvas2 = new Canvas(resultBitmap);
                canvas2.drawBitmap(stickerImg, 0, 0, null);
                Paint paint2 = new Paint();
                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

                // DST_OUT with the mask removes the sticker wherever the edit erased. Partial
                // alpha carries over, so result alpha is sticker alpha times edited alpha.
                canvas2.drawBitmap(bitmap, 0, 0, paint2);
            } else {
                // When the scaled branch did not run, resultBitmap is a plain copy of editBitmap.
                resultBitmap = null;
                resultBitmap = editBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Scans every pixel, column by column, and sets each one similar to target to 0, recording it
     * in erasedPoints. It always checks width times height pixels, and already transparent pixels
     * are skipped because isSimilarColor rejects 0.
     */
    public final void eraseSimilarColor(Bitmap bm, int target) {
        try {
            for (int i = 0; i < bm.getWidth(); i++) {
                for (int j = 0; j < bm.getHeight(); j++) {
                    int c = bm.getPixel(i, j);
                    if (isSimilarColor(c, target)) {
                        bm.setPixel(i, j, 0);
                        erasedPoints.add(new Point(i, j));
                    }
                }
            }
            imageView.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empties both undo and redo lists and disables both buttons; loadEditor calls it so a freshly
     * loaded image starts with no history.
     */
    public final void clearAllHistory() {
        try {
            btnUndo.setEnabled(false);
            btnRedo.setEnabled(false);
            lists.clear();
            redoLists.clear();
            paths.clear();
            sizes.clear();
            types.clear();
            redoSizes.clear();
            redoPaths.clear();
            redoTypes.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Drops redo entries only. tapEraseRegion calls it before filing a new stroke, because redo
     * entries cannot follow a new edit.
     */
    public final void clearRedoHistory() {
        try {
            btnRedo.setEnabled(false);
            redoLists.clear();
            redoSizes.clear();
            redoPaths.clear();
            redoTypes.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Scales a bitmap down so its longer side matches the screen, and sets isScale when it does. A
     * bitmap already small enough is returned as is, with isScale left untouched.
     */
    public final Bitmap scaleToScreen(Bitmap src) {
        float w, h;
        float bitmapWidth = src.getWidth();
        float bitmapHeight = src.getHeight();

        // Fit the longer side to the screen size, keeping the aspect ratio
        if (bitmapWidth > bitmapHeight) {
            w = this.w;
            h = (this.w * bitmapHeight) / bitmapWidth;
        } else {
            // Example for a 3000x4000 bitmap on a 1080x1920 screen: w = 1920 * 3000 / 4000 = 1440
            // and h = 1920.
            w = (this.h * bitmapWidth) / bitmapHeight;
            h = this.h;
        }

        // Only downscaling happens; if the fitted size is larger than the source in either
        // dimension, src comes back unchanged.
        if (w > bitmapWidth || h > bitmapHeight) {
            return src;
        }

        Bitmap dst = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        float ratio = w / bitmapWidth;

        // dy centers the drawing vertically. Because the ratio comes from the width, ratio *
        // bitmapHeight equals h, so dy is about 0.
        float dy = (h - ratio * bitmapHeight) / 2;

        Matrix matrix = new Matrix();
        matrix.postTranslate(0, dy);
        matrix.preScale(ratio, ratio);

        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(src, matrix, paint);
        this.isScale = true;
        return dst;
    }

    /**
     * Rebuilds the working bitmaps from scratch: frees the old ones, scales the sticker, picks a
     * base image, and draws it into a new editBitmap. History and tool are then reset.
     */
    public final void loadEditor() {
        try {
            // isScale is cleared here, so after this method it reflects only the sticker's
            // scaling, not the earlier scaling of patternTile in onCreate.
            isScale = false;
            if (scaledOriginal != null) {
                scaledOriginal.recycle();
                scaledOriginal = null;
            }
            if (editBitmap != null) {
                editBitmap.recycle();
                editBitmap = null;
            }
            this.currentCanvas = null;
            if (stickerImg != null) {
                this.scaledOriginal = scaleToScreen(stickerImg);
            }

            if (this.hasSavedEdit) {
                Bitmap bitmap = null;
                try {
                    // Reads a previously saved edit from the app's private files. A missing file
                    // raises an IOException and a bad file decodes to null, and both fall back to
                    // the scaled sticker.
                    FileInputStream fis = openFileInput("BITMAP_EDITED");
                    bitmap = BitmapFactory.decodeStream(fis);
                    fis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    bitmap = null;
                }
                if (bitmap != null) {
                    // The decoded bitmap is copied as mutable ARGB_8888 before being recycled,
                    // because commitOldestStroke draws into currentBitmap.
                    currentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    bitmap.recycle();
                } else {
                    this.currentBitmap = scaledOriginal.copy(Bitmap.Config.ARGB_8888, true);
                }
            } else {
                currentBitmap = scaledOriginal.copy(Bitmap.Config.ARGB_8888, true);
            }

            if (this.currentBitmap != null) {
                // editBitmap is a separate blank bitmap of the same size with currentBitmap drawn
                // in. Live strokes change only editBitmap, and currentBitmap stays as the replay
                // base.
                editBitmap =
                        Bitmap.createBitmap(this.currentBitmap.getWidth(),
                                this.currentBitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                currentCanvas = new Canvas(editBitmap);
                currentCanvas.drawBitmap(currentBitmap, 0, 0, null);
                this.imageView.setImageBitmap(this.editBitmap);
                clearAllHistory();
                resetMode();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gives each toolbar button its own ToolbarClickListener, told apart by the codes 0 to 6
     * passed with this activity.
     */
    public final void setButtonListeners() {
        try {
            btnReset.setOnClickListener(new ToolbarClickListener(this, 0));
            btnUndo.setOnClickListener(new ToolbarClickListener(this, 1));
            btnRedo.setOnClickListener(new ToolbarClickListener(this, 2));
            btnEraseBrush.setOnClickListener(new ToolbarClickListener(this, 3));
            btnRestoreBrush.setOnClickListener(new ToolbarClickListener(this, 4));
            btnDone.setOnClickListener(new ToolbarClickListener(this, 5));
            btnZoom.setOnClickListener(new ToolbarClickListener(this, 6));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the full screen size into screenSize, w and h, and computes topOffset. onCreate runs
     * it before any scaleToScreen call.
     */
    public final void measureScreen() {
        try {
            Display display = getWindowManager().getDefaultDisplay();
            screenSize = new Point();
            display.getSize(screenSize);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The offset is 66 dp converted to pixels, so a density of 2.75 gives 181.5.
            topOffset = metrics.density * 66;

            Rect rect = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            w = screenSize.x;
            h = screenSize.y;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Moves the on-screen brush cursor: BrushView gets the center, the finger offset and half of
     * BRUSH_SIZE as radius, so 120 gives 60.
     */
    public final void setBrushCursor(float cx, float cy) {

        try {
            fwImageView.offset = offsetY;
            fwImageView.centerX = cx;
            fwImageView.centerY = cy;
            fwImageView.radius = BRUSH_SIZE / 2.0f;
            fwImageView.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds editBitmap from currentBitmap plus every stored stroke, in order. skipOriginal
     * suppresses both the restore preview and the view refresh.
     */
    public final void redrawPaths(boolean skipOriginal) {
        try {
            // Clears to fully transparent first, so pixels erased by an undone stroke do not
            // linger.
            currentCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            if (currentBitmap != null) {
                currentCanvas.drawBitmap(currentBitmap, 0, 0, null);
            }

            int size = paths.size();
            for (int i = 0; i < size; i++) {

                int width = (Integer) sizes.get(i);
                int type = (Integer) types.get(i);

                Paint strokePaint = new Paint();
                // Each stroke gets a normal blur of 4 dp, the same as drawCurrentStroke and
                // commitOldestStroke, so replayed edges match the live ones.
                strokePaint.setMaskFilter(new BlurMaskFilter(getResources()
                        .getDisplayMetrics().density * 4.0f, BlurMaskFilter.Blur.NORMAL));

                // Type 1 writes transparent pixels through SRC, which erases the stroke area. Type
                // 2 paints patternTile back through a repeating shader. Any other type code draws
                // nothing here.
                if (type == 1) {
                    strokePaint.setColor(Color.TRANSPARENT);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setAntiAlias(true);
                    strokePaint.setStrokeJoin(Paint.Join.ROUND);
                    strokePaint.setStrokeCap(Paint.Cap.ROUND);
                    strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    strokePaint.setStrokeWidth((float) width);
                    currentCanvas.drawPath((Path) paths.get(i), strokePaint);
                } else if (type == 2) {
                    System.out.println("joeeeeee 5");
                    strokePaint.setStrokeWidth((float) width);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setAntiAlias(true);
                    strokePaint.setStrokeJoin(Paint.Join.ROUND);
                    strokePaint.setStrokeCap(Paint.Cap.ROUND);
                    BitmapShader bs = new BitmapShader(patternTile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    strokePaint.setColor(Color.WHITE);
                    strokePaint.setShader(bs);
                    currentCanvas.drawPath((Path) paths.get(i), strokePaint);
                }

            }

            if (!skipOriginal && mode == 2
                    && editBitmap != null) {
                // Preview for the restore brush: patternTile under a red tint of alpha 90, with
                // the edited image on top, so areas that were erased show tinted. The copy is
                // taken before drawing because currentCanvas writes into editBitmap itself.
                Bitmap bmpCopy = editBitmap.copy(Bitmap.Config.ARGB_8888, false);
                if (patternTile != null) {
                    currentCanvas.drawBitmap(patternTile, 0, 0, null);
                }
                currentCanvas.drawColor(Color.argb(90, 255, 0, 0));
                currentCanvas.drawBitmap(bmpCopy, 0, 0, null);
            }

            if (!skipOriginal) {
                imageView.invalidate();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        try {
            // Clears two static selections on MainActivity before the default back handling runs.
            MainActivity.selectedEffect = 0;
            MainActivity.lastEffect = 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onBackPressed();

    }

    /**
     * Order matters here. Views are found first because later steps use them, and measureScreen
     * must run before scaleToScreen. loadEditor needs imageView and the buttons, and if a step
     * throws, the rest of setup is skipped.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.auto_activity_main);

            try {
                this.currentPath = new Path();
                this.erasedPoints = new Vector();
            } catch (Exception exx) {
                exx.printStackTrace();
            }

            LinearLayout fmItems = (LinearLayout) findViewById(R.id.mainLayOut);

            this.llButtons = (LinearLayout) findViewById(R.id.widthcontainer);
            this.llThreshold = (LinearLayout) findViewById(R.id.thresholdcontainer);
            this.llThreshold.setVisibility(View.INVISIBLE);
            this.imageView = (TouchImageView) findViewById(R.id.drawingImageView);
            this.fwImageView = ((BrushView) findViewById(R.id.brushContainingView));
            RelativeLayout container = (RelativeLayout) findViewById(R.id.imageViewContainer);
            this.btnReset = (TextView) findViewById(R.id.resetBtn);
            this.btnUndo = (TextView) findViewById(R.id.undoBtn);
            this.btnRedo = (TextView) findViewById(R.id.redoBtn);
            this.btnEraseBrush = (TextView) findViewById(R.id.eraseBtn);
            this.btnRestoreBrush = (TextView) findViewById(R.id.restoreBtn);
            this.btnDone = (LinearLayout) findViewById(R.id.btn_done_shadow);
            this.btnZoom = (TextView) findViewById(R.id.zoomBtn);
            seekbarDistance = (SeekBar) findViewById(R.id.offsetSeekBar);
            this.brushSizeSlider = (SeekBar) findViewById(R.id.widthSeekBar);
            this.seekbar2 = (SeekBar) findViewById(R.id.thresholdSeekBar);

            measureScreen();
            setButtonListeners();

            ImageButton backButton = (ImageButton) findViewById(R.id.btn_back);
            backButton.setOnClickListener(new BackClickListener(this));

            // The stickerId extra falls back to -1 when the intent lacks it.
            this.stickerId = getIntent().getIntExtra("stickerId", -1);
            String originalUri = getIntent().getStringExtra("originalImagePath");
            String stickerUri = getIntent().getStringExtra("stickerAppliedImagePath");

            // BitmapFactory.decodeFile returns null for a missing or unreadable path.
            // scaleToScreen then throws on null, which the outer catch absorbs, so the rest of
            // setup is skipped.
            this.patternTile = BitmapFactory.decodeFile(originalUri);
            this.stickerImg = BitmapFactory.decodeFile(stickerUri);
            this.patternTile = scaleToScreen(this.patternTile);

            // Set unconditionally, so loadEditor always tries the saved edit file before falling
            // back to the scaled sticker.
            this.hasSavedEdit = true;

            loadEditor();

            setBrushCursor(screenSize.x / 2, screenSize.y / 2);
            imageView.setOnTouchListener(new CanvasTouchListener(0, this));

            // Slider progress is BRUSH_SIZE minus 20, so the starting 120 shows as 100.
            this.brushSizeSlider.setProgress((int) (BRUSH_SIZE - 20.0f));
            this.brushSizeSlider.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 0));

            // The finger-offset slider runs from 0 to 350 and starts at offsetY, 250.
            this.seekbarDistance.setMax(350);
            this.seekbarDistance.setProgress(offsetY);
            this.seekbarDistance.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 1));

            this.seekbar2.setMax(50);
            this.seekbar2.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 2));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Draws the oldest stored stroke permanently into currentBitmap with the same paint
     * redrawPaths would use. Once pushStroke then removes it from the lists, a replay still shows
     * it, but it can no longer be undone.
     */
    public final void commitOldestStroke() {

        try {
            Canvas temp = new Canvas(currentBitmap);
            int width = (Integer) sizes.get(0);
            int type = (Integer) types.get(0);
            Paint brush = new Paint();
            brush.setMaskFilter(new BlurMaskFilter(getResources()
                    .getDisplayMetrics().density * 4.0f, BlurMaskFilter.Blur.NORMAL));
            if (type == 1) {
                System.out.println("joeeeeee 1");
                brush.setColor(Color.TRANSPARENT);
                brush.setStyle(Paint.Style.STROKE);
                brush.setAntiAlias(true);
                brush.setStrokeJoin(Paint.Join.ROUND);
                brush.setStrokeCap(Paint.Cap.ROUND);
                brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                brush.setStrokeWidth((float) width);
                temp.drawPath((Path) paths.get(0), brush);
            } else if (type == 2) {
                System.out.println("joeeeeee 2");
                brush.setStrokeWidth((float) width);
                brush.setStyle(Paint.Style.STROKE);
                brush.setAntiAlias(true);
                brush.setStrokeJoin(Paint.Join.ROUND);
                brush.setStrokeCap(Paint.Cap.ROUND);
                // Restore strokes baked into the base use patternTile as the pattern, as
                // redrawPaths does.
                BitmapShader pattern = new BitmapShader(patternTile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                brush.setColor(Color.WHITE);
                brush.setShader(pattern);
                temp.drawPath((Path) paths.get(0), brush);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Files the finished stroke into the parallel history and starts new currentPath and
     * erasedPoints objects, so the stored ones are not changed afterwards.
     */
    public final void pushStroke() {
        try {
            // Once the history is full, the oldest stroke is baked into the base bitmap
            if (paths.size() >= 10) {
                commitOldestStroke();

                lists.remove(0);
                paths.remove(0);
                types.remove(0);
                sizes.remove(0);
            }

            // On the first stroke of an empty history, undo becomes available and redo is
            // disabled.
            if (paths.size() == 0) {
                btnUndo.setEnabled(true);
                btnRedo.setEnabled(false);
            }

            // Mode to type code: 1 gives 1, 2 gives 2, 3 or 4 give 6, and 7 gives 7.
            if (mode == 1) {
                types.add(Integer.valueOf(1));
            } else if (mode == 2) {
                types.add(Integer.valueOf(2));
            } else if (mode == 3
                    || mode == 4) {
                types.add(Integer.valueOf(6));
            } else if (mode == 7) {
                types.add(Integer.valueOf(7));
            }
            sizes.add(Integer.valueOf(brushSize));
            paths.add(this.currentPath);
            this.currentPath = new Path();

            this.lists.add(erasedPoints);
            this.erasedPoints = new Vector();
        } catch (Exception ex) {
        }
    }

    /**
     * Maps a touch-down to bitmap coordinates using topOffset. Only a point within the bitmap
     * bounds, edges included, sets touched, records the down point and schedules a refresh.
     */
    public final void onTouchDown(float rx, float ry) {
        try {
            this.touched = false;
            double zoom = this.imageView.getCurrentZoom();
            float yNoOffset = ry - this.topOffset;
            PointF f = this.imageView.getTransForm();
            int x = (int) (float) ((rx - f.x) / zoom);
            int y = (int) (float) ((yNoOffset - f.y) / zoom);
            if (x >= 0 && x <= editBitmap.getWidth() && y >= 0 && y <= editBitmap.getHeight()) {
                this.touched = true;
                this.downX = x;
                this.downY = y;
                this.hasMoved = false;
                scheduleRefresh();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Hides the threshold panel and disables its slider, then posts a delayed TaskRunnable on a
     * Handler tied to the calling thread's looper.
     */
    public final void scheduleRefresh() {
        try {
            this.llThreshold.setVisibility(View.INVISIBLE);

            // The window ignores touches while the refresh is pending. TaskRunnable
            // task 7 runs after 100 ms.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            this.seekbar2.setEnabled(false);
            final Handler handler = new Handler();
            handler.postDelayed(new TaskRunnable(7, this), 100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Keeps only what lies inside currentPath. It snapshots editBitmap and clears it, fills the
     * path with an opaque default paint, then draws the snapshot with SRC_IN so pixels outside the
     * path become transparent.
     */
    public final void commitEraseStroke() {
        try {
            Bitmap bitmap = this.editBitmap.copy(Bitmap.Config.ARGB_8888, true);

            Canvas temp = new Canvas(bitmap);
            temp.drawBitmap(editBitmap, 0, 0, null);
            currentCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

            Paint paint = new Paint();
            paint.setAntiAlias(true);

            currentCanvas.drawPath(this.currentPath, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            currentCanvas.drawBitmap(bitmap, 0, 0, paint);
            imageView.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Tap-to-erase: maps the tap to bitmap coordinates and clears every pixel in the whole bitmap
     * similar to the tapped one, whether or not it connects to the tap. The tap counts as a stroke
     * only when something was erased.
     */
    public final void tapEraseRegion(float rawX, float rawY) {
        try {

            this.touched = false;

            double zoom = imageView.getCurrentZoom();
            float translatedY = rawY - this.topOffset;
            PointF f = imageView.getTransForm();

            int x = (int) (float) ((rawX - f.x) / zoom);
            int y = (int) (float) ((translatedY - f.y) / zoom);
            if (x < 0 || x > editBitmap.getWidth() || y < 0 || y > editBitmap.getHeight()) {
                return;
            }
            int pixel = editBitmap.getPixel(x, y);
            // A fully transparent tap point does nothing, since isSimilarColor rejects 0 anyway.
            if (pixel == 0) {
                return;
            }

            downX = x;
            downY = y;

            eraseSimilarColor(editBitmap, editBitmap.getPixel(x, y));
            if (this.erasedPoints.size() == 0) {
                return;
            }
            touched = true;

            if (redoSizes.size() > 0) {
                clearRedoHistory();
            }
            // The tap is filed with the current, untouched path and brushSize; the erased pixels
            // travel along in lists.
            pushStroke();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Resets all three tool buttons to the dark color, then accents 1 for erase, 2 for restore or
     * 5 for zoom. Any other value leaves all three dark.
     */
    public final void highlightButton(int which) {
        try {

            btnEraseBrush.setBackgroundColor(getResources().getColor(
                    R.color.colorPrimaryDark));
            btnRestoreBrush.setBackgroundColor(getResources().getColor(
                    R.color.colorPrimaryDark));
            btnZoom.setBackgroundColor(getResources().getColor(
                    R.color.colorPrimaryDark));

            if (which == 1) {
                btnEraseBrush.setBackgroundColor(getResources().getColor(
                        R.color.colorAccent));
            } else if (which == 2) {
                btnRestoreBrush.setBackgroundColor(getResources().getColor(
                        R.color.colorAccent));
            } else if (which == 5) {
                btnZoom.setBackgroundColor(getResources().getColor(
                        R.color.colorAccent));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Compares red, green and blue separately and ignores alpha; 0 never matches. With threshold
     * 50, (200,100,50) and (230,140,90) differ by 30, 40 and 40 and match, while a blue difference
     * of 51 would not.
     */
    public final boolean isSimilarColor(int a, int b) {
        boolean isSimilar = false;
        if (a == 0 || b == 0) {
            return isSimilar;
        }
        if (a == b) {
            isSimilar = true;
        } else {
            try {

                int diffRed = Math.abs(Color.red(a) - Color.red(b));
                int diffGreen = Math.abs(Color.green(a) - Color.green(b));
                int diffBlue = Math.abs(Color.blue(a) - Color.blue(b));

                if (diffRed <= similarColorThreshold && diffGreen <= similarColorThreshold && diffBlue <= similarColorThreshold) {
                    isSimilar = true;
                }
            } catch (Exception e) {

            }
        }
        return isSimilar;
    }
    
    /**
     * Paints the whole of currentPath onto editBitmap on each call. mode 1 erases with transparent
     * SRC and mode 2 paints patternTile back; other modes draw with the plain blurred paint.
     */
    public final void drawCurrentStroke() {
        try {
            Paint paint = new Paint();
            paint.setMaskFilter(new BlurMaskFilter(getResources()
                    .getDisplayMetrics().density * 4.0f, BlurMaskFilter.Blur.NORMAL));

            if (mode == 1) {
                paint.setStrokeWidth(this.brushSize);
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            } else if (mode == 2) {
                paint.setStrokeWidth(this.brushSize);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                BitmapShader bs = new BitmapShader(patternTile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                paint.setColor(Color.WHITE);
                paint.setShader(bs);
            }

            currentCanvas.drawPath(currentPath, paint);
            imageView.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
