/*
 * Drives the eraser screen with native graphics so that real pixels can be read back. open writes
 * a 200×200 solid red PNG where the screen looks for the sticker's cut-out. It then starts the
 * activity with that stickerId and waits until maskView exists. Touches are given in bitmap
 * coordinates and mapped through the view's image matrix. Results are read from
 * maskView.sourceBitmap or, after Done, from the rewritten file.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The brush / lasso eraser, started as its code expects (no launcher in the source): the sticker's
 * cut-out files/erasedphoto1/&lt;stickerId&gt;.png is opened, erased, and Done writes it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserActivityTest {
    private static final int STICKER_ID = 9;
    private EraserActivity eraser;

    /**
     * Each round sleeps 50 ms of real time and advances the main looper 100 ms. It stops once the
     * condition holds or after 100 rounds. It never fails by itself, so callers assert the
     * condition afterwards.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private File open() throws Exception {
        File cutout = new File(RuntimeEnvironment.getApplication().getFilesDir(), "erasedphoto1/" + STICKER_ID + ".png");
        cutout.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(cutout)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class);
        intent.putExtra("stickerId", STICKER_ID);
        eraser = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
        // maskView is set some time after setup returns, so it is awaited rather than read at
        // once.
        waitFor(() -> eraser.maskView != null);
        assertNotNull(eraser.maskView);
        return cutout;
    }

    /** Drags a finger across bitmap row y from x1 to x2, placed where the view's image matrix shows it. */
    private void stroke(int x1, int x2, int y) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x1, y);
        // Moves in 10-pixel steps. A stroke from 40 to 160 sends 13 MOVE events, at x = 40, 50, …,
        // 160, between DOWN and UP.
        for (int x = x1; x <= x2; x += 10) {
            touch(down, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(down, MotionEvent.ACTION_UP, x2, y);
    }

    private void touch(long down, int action, int x, int y) {
        float[] point = {x, y};
        // Maps the bitmap point to view coordinates in place, so a stroke hits the same pixels
        // whatever scale the matrix holds.
        eraser.maskView.getImageMatrix().mapPoints(point);
        // maskView.offset is added to the mapped y so that the touch lands on bitmap row y as the
        // view reads it.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point[0], point[1] + eraser.maskView.offset, 0);
        eraser.maskView.dispatchTouchEvent(event);
        event.recycle();
    }

    private int alphaAt(int x, int y) {
        return Color.alpha(eraser.maskView.sourceBitmap.getPixel(x, y));
    }

    @Test
    public void erasedCutOutIsWrittenBackOnDone() throws Exception {
        File cutout = open();
        assertEquals(255, alphaAt(100, 100));
        stroke(40, 160, 100);
        assertEquals(0, alphaAt(100, 100));
        // Pixel (5,5) is far from the stroke's row, so it must keep full alpha.
        assertEquals(255, alphaAt(5, 5));

        // Undo brings the erased pixel back and redo erases it again, both checked without
        // draining the looper.
        eraser.findViewById(R.id.btn_undo).performClick();
        assertEquals(255, alphaAt(100, 100));
        eraser.findViewById(R.id.btn_redo).performClick();
        assertEquals(0, alphaAt(100, 100));

        eraser.findViewById(R.id.btn_done_shadow).performClick();
        waitFor(() -> eraser.isFinishing());
        assertTrue(eraser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        Intent result = shadowOf(eraser).getResultIntent();
        assertEquals(STICKER_ID, result.getIntExtra("editedStickerId", -1));
        // Done writes over the same file it read. It reports that path under "erased" and the
        // sticker id under "editedStickerId".
        assertEquals(cutout.getAbsolutePath(), result.getStringExtra("erased"));
        Bitmap written = BitmapFactory.decodeFile(cutout.getAbsolutePath());
        assertEquals(0, Color.alpha(written.getPixel(100, 100)));
        // The untouched corner decodes as exact red because PNG keeps colours losslessly.
        assertEquals(Color.RED, written.getPixel(5, 5));
    }

    @Test
    public void lassoInsideCutClearsTheOutlinedArea() throws Exception {
        open();
        eraser.findViewById(R.id.lasso_btn_lay).performClick();
        long down = SystemClock.uptimeMillis();
        // Traces a closed square outline from (50,50) to (150,150) in bitmap coordinates while
        // lasso mode is on.
        touch(down, MotionEvent.ACTION_DOWN, 50, 50);
        touch(down, MotionEvent.ACTION_MOVE, 150, 50);
        touch(down, MotionEvent.ACTION_MOVE, 150, 150);
        touch(down, MotionEvent.ACTION_MOVE, 50, 150);
        touch(down, MotionEvent.ACTION_UP, 50, 150);
        eraser.findViewById(R.id.inside_cut_lay).performClick();
        // The inside cut finishes later, so the centre pixel is awaited. Pixel (10,10) lies
        // outside the square and keeps full alpha.
        waitFor(() -> alphaAt(100, 100) == 0);
        assertEquals(0, alphaAt(100, 100));
        assertEquals(255, alphaAt(10, 10));
    }

    @Test
    public void aMissingCutOutEndsTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class);
        // No cut-out file exists for sticker 404, so the screen finishes and maskView is never
        // set.
        intent.putExtra("stickerId", 404);
        eraser = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
        waitFor(() -> eraser.isFinishing());
        assertTrue(eraser.isFinishing());
        assertEquals(null, eraser.maskView);
    }
}
