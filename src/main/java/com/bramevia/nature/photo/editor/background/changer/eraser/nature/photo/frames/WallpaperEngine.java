/*
 * Animates a live wallpaper on the main thread, one frame at a time: each frame moves every fish
 * sideways, wraps it past the edges and paints it, and while hearts are on it also moves, wraps
 * and paints bubbles with hearts. drawFrame is the single entry point; it is started by visibility
 * and surface changes and then reposts itself every FRAME_DELAY_MS while visible. The scene arrays
 * are rebuilt by layOut whenever the canvas size differs from sceneWidth and sceneHeight. The
 * fish, bubble and heart settings live in the engine's fields, which the PreferenceWatcher created
 * in the constructor is handed.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Random;

/**
 * Draws the live wallpaper frame by frame: fish swimming across the water and, while hearts are
 * on, hearts in bubbles drifting up ("1") or down ("2"). The settings come in through a
 * PreferenceWatcher; no frames are drawn while the wallpaper is hidden.
 */
public class WallpaperEngine extends WallpaperService.Engine implements Runnable {
    /**
     * 40 ms between frames gives about 25 frames per second.
     */
    public static final long FRAME_DELAY_MS = 40;
    public static final int WATER_COLOR = 0xFF0D47A1;
    public static final int FISH_COLOR = 0xFFFF9800;
    public static final int BUBBLE_COLOR = 0x66B3E5FC;
    public static final int HEART_COLOR = 0xFFE53935;

    public final Wallpaper_Service service;
    public final PreferenceWatcher watcher;
    /**
     * Main-looper handler, so every frame is drawn on the main thread, and this engine is the only
     * Runnable it ever posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Paint and one Path are reused for every shape, so each drawing helper sets its own
     * colour before it draws.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final Random random = new Random();
    public int fishCount;
    public int fishSpeed;
    public boolean heartsOn;
    public String heartDirection;
    public int bubbleCount;
    public boolean visible;
    /** Size the scene was laid out for; 0 makes the next frame lay it out anew. */
    public int sceneWidth;
    public int sceneHeight;
    /** Each fish: x, y, size, and +1 or -1 for its swimming direction. */
    public float[][] fish = new float[0][];
    /** Each bubble: x, y, radius. */
    public float[][] bubbles = new float[0][];

    public WallpaperEngine(Wallpaper_Service service) {
        // The engine is an inner class of WallpaperService, so it must be built through the
        // service instance.
        service.super();
        this.service = service;
        service.preferences = PreferenceManager.getDefaultSharedPreferences(service);
        this.watcher = new PreferenceWatcher(this);
        service.preferences.registerOnSharedPreferenceChangeListener(this.watcher);
        // Runs the watcher's update once now, without waiting for a preference to change.
        PreferenceWatcher.update(this.watcher);
    }

    @Override
    public final void onDestroy() {
        // Unregistering and removing the pending frame keep the destroyed engine from receiving
        // settings or drawing again.
        this.service.preferences.unregisterOnSharedPreferenceChangeListener(this.watcher);
        this.handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            // Becoming visible restarts the frame loop; hiding removes the queued frame, and since
            // visible is false no new one is posted.
            drawFrame();
        } else {
            this.handler.removeCallbacks(this);
        }
    }

    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        drawFrame();
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        // Clearing visible first keeps a frame that is already running from posting another one
        // onto the destroyed surface.
        this.visible = false;
        this.handler.removeCallbacks(this);
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public final void run() {
        drawFrame();
    }

    /** Draws one frame on the surface and, while visible, schedules the next. */
    public final void drawFrame() {
        SurfaceHolder holder = getSurfaceHolder();
        Canvas canvas = holder.lockCanvas();
        // lockCanvas can return null while the surface is not ready; that frame is skipped, but
        // the loop still reschedules.
        if (canvas != null) {
            try {
                draw(canvas);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
        // Removing before posting keeps at most one frame queued, even when drawFrame is called
        // from visibility, surface and timer paths at once.
        this.handler.removeCallbacks(this);
        if (this.visible) {
            this.handler.postDelayed(this, FRAME_DELAY_MS);
        }
    }

    /** Moves everything one step and paints the frame. */
    public final void draw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Because sceneWidth starts at 0, the first frame always lays out; a rotation to another
        // size scatters everything anew.
        if (width != this.sceneWidth || height != this.sceneHeight) {
            layOut(width, height);
        }
        canvas.drawColor(WATER_COLOR);
        // Pixels per frame: fishSpeed 8 gives 2 px, which is 50 px per second at 25 frames per
        // second.
        float step = this.fishSpeed / 4f;
        this.paint.setStyle(Paint.Style.FILL);
        for (float[] f : this.fish) {
            f[0] += f[3] * step;
            // A fish that has swum two sizes past one edge jumps to two sizes beyond the other, so
            // it re-enters from the far side still heading the same way.
            if (f[0] < -2 * f[2]) {
                f[0] = width + 2 * f[2];
            } else if (f[0] > width + 2 * f[2]) {
                f[0] = -2 * f[2];
            }
            drawFish(canvas, f);
        }
        // With hearts off the bubbles are neither moved nor drawn, so they keep their positions
        // until hearts come back.
        if (!this.heartsOn) {
            return;
        }
        // Screen y grows downward, so "2" drifts down by 3 px a frame; any other value, null
        // included, drifts up.
        float rise = "2".equals(this.heartDirection) ? 3 : -3;
        for (float[] b : this.bubbles) {
            b[1] += rise;
            if (b[1] < -b[2]) {
                b[1] = height + b[2];
            } else if (b[1] > height + b[2]) {
                b[1] = -b[2];
            }
            this.paint.setColor(BUBBLE_COLOR);
            canvas.drawCircle(b[0], b[1], b[2], this.paint);
            drawHeart(canvas, b[0], b[1], b[2] / 2);
        }
    }

    private void layOut(int width, int height) {
        this.sceneWidth = width;
        this.sceneHeight = height;
        // Base size is one twenty-fourth of the shorter side, never under 8 px: 1080x1920 gives
        // 45, so fish and bubbles measure 45 to just under 90.
        float unit = Math.max(8, Math.min(width, height) / 24f);
        this.fish = new float[this.fishCount][];
        for (int i = 0; i < this.fishCount; i++) {
            this.fish[i] = new float[]{this.random.nextFloat() * width, this.random.nextFloat() * height,
                    unit * (1 + this.random.nextFloat()), this.random.nextBoolean() ? 1 : -1};
        }
        this.bubbles = new float[this.bubbleCount][];
        for (int i = 0; i < this.bubbleCount; i++) {
            this.bubbles[i] = new float[]{this.random.nextFloat() * width, this.random.nextFloat() * height,
                    unit * (1 + this.random.nextFloat())};
        }
    }

    private void drawFish(Canvas canvas, float[] f) {
        float x = f[0];
        float y = f[1];
        float size = f[2];
        this.paint.setColor(FISH_COLOR);
        canvas.drawOval(x - size, y - size / 2, x + size, y + size / 2, this.paint);
        // The tail starts at the rear end of the body (left for direction +1, right for -1) and
        // spreads 0.8 size further back into a triangle one size tall.
        float tail = x - f[3] * size;
        this.path.reset();
        this.path.moveTo(tail, y);
        this.path.lineTo(tail - f[3] * size * 0.8f, y - size / 2);
        this.path.lineTo(tail - f[3] * size * 0.8f, y + size / 2);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    private void drawHeart(Canvas canvas, float x, float y, float size) {
        this.paint.setColor(HEART_COLOR);
        // Two lobes of radius size/2 on either side of x plus a triangle down to y+size form the
        // heart; draw passes half the bubble radius as size.
        canvas.drawCircle(x - size / 2, y - size / 4, size / 2, this.paint);
        canvas.drawCircle(x + size / 2, y - size / 4, size / 2, this.paint);
        this.path.reset();
        this.path.moveTo(x - size, y - size / 8);
        this.path.lineTo(x + size, y - size / 8);
        this.path.lineTo(x, y + size);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }
}
