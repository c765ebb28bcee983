/*
 * Drives the manual eraser with native graphics so that pixels are real. Before each test, a solid
 * blue original and a solid red cut-out are written for sticker 5, and the activity is started
 * with their paths. Strokes are placed using the image view's current zoom and translation plus
 * offsetY. Each stroke adds one entry to paths, which undo, redo and reset change. done presses
 * Done and returns the result intent. The last test reaches the eraser from the editor instead and
 * hands that result back to the editor.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivityTest;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The manual eraser: erase and restore strokes, undo / redo, and Done handing the erased picture back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoMainActivityTest {
    private static final int STICKER_ID = 5;
    private AutoMainActivity eraser;

    /**
     * Writes a 200×200 solid-colour PNG, creating parent folders first, and returns the same file.
     * The data is PNG even when the name ends in .jpg.
     */
    static File savePng(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the eraser on a red cut-out of a blue photo, with the extras the editor passes. */
    @Before
    public void open() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Blue marks the original and red the cut-out, so a restored pixel can be told apart from
        // an untouched one.
        File original = savePng(new File(files, "erasedphoto/" + STICKER_ID + ".jpg"), Color.BLUE);
        File cutout = savePng(new File(files, "erasedphototrim/" + STICKER_ID + ".png"), Color.RED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoMainActivity.class);
        intent.putExtra("stickerId", STICKER_ID);
        intent.putExtra("originalImagePath", original.getAbsolutePath());
        intent.putExtra("stickerAppliedImagePath", cutout.getAbsolutePath());
        eraser = Robolectric.buildActivity(AutoMainActivity.class, intent).setup().get();
        // Drains the paused main looper so work posted during setup has run before any test
        // touches the view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger across bitmap row y from x1 to x2, placed where the screen's transform shows it. */
    private void stroke(int x1, int x2, int y) {
        float zoom = eraser.imageView.getCurrentZoom();
        PointF shift = eraser.imageView.getTransForm();
        // Screen position is shift + coordinate × zoom, with offsetY added to y. For example, zoom
        // 2, shift (10, 20) and offsetY 0 put bitmap (40, 100) at screen (90, 220).
        float screenY = shift.y + y * zoom + eraser.offsetY;
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, shift.x + x1 * zoom, screenY);
        for (int x = x1; x <= x2; x += 10) {
            touch(down, MotionEvent.ACTION_MOVE, shift.x + x * zoom, screenY);
        }
        touch(down, MotionEvent.ACTION_UP, shift.x + x2 * zoom, screenY);
    }

    private void touch(long down, int action, float x, float y) {
        MainActivityTest.touch(eraser.imageView, down, action, x, y);
    }

    private int alphaAt(int x, int y) {
        return Color.alpha(eraser.editBitmap.getPixel(x, y));
    }

    /** Taps Done and waits for the saved result. */
    private Intent done() throws Exception {
        eraser.btnDone.performClick();
        for (int i = 0; i < 100 && !eraser.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(eraser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        return shadowOf(eraser).getResultIntent();
    }

    @Test
    public void erasedStrokeCanBeUndoneRedoneAndIsSavedOnDone() throws Exception {
        assertEquals(255, alphaAt(100, 100));
        stroke(40, 160, 100);
        assertEquals(0, alphaAt(100, 100));
        assertEquals(255, alphaAt(5, 5));
        // One continuous stroke is stored as one path, and having a path enables undo.
        assertEquals(1, eraser.paths.size());
        assertTrue(eraser.btnUndo.isEnabled());

        eraser.btnUndo.performClick();
        assertEquals(255, alphaAt(100, 100));
        // Undo takes the only path off the list, which disables undo and enables redo.
        assertEquals(0, eraser.paths.size());
        assertTrue(eraser.btnRedo.isEnabled());
        assertFalse(eraser.btnUndo.isEnabled());

        eraser.btnRedo.performClick();
        assertEquals(0, alphaAt(100, 100));
        assertEquals(1, eraser.paths.size());

        Intent result = done();
        assertTrue(result.getBooleanExtra("isEdit", false));
        // The result is saved under erasedphoto1, apart from both input files, and its path is
        // returned under "erasedphoto".
        File saved = new File(eraser.getFilesDir(), "erasedphoto1/" + STICKER_ID + ".png");
        assertEquals(saved.getAbsolutePath(), result.getStringExtra("erasedphoto"));
        Bitmap written = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertNotNull(written);
        assertEquals(0, Color.alpha(written.getPixel(100, 100)));
        assertEquals(Color.RED, written.getPixel(5, 5));
    }

    @Test
    public void restoreBrushPaintsTheOriginalPhotoBack() throws Exception {
        stroke(40, 160, 100);
        eraser.btnRestoreBrush.performClick();
        // The restore button sets mode to 2, so the next stroke over the same row paints back
        // instead of erasing. It is recorded as a second path.
        assertEquals(2, eraser.mode);
        stroke(40, 160, 100);
        assertEquals(2, eraser.paths.size());

        Intent result = done();
        Bitmap written = BitmapFactory.decodeFile(result.getStringExtra("erasedphoto"));
        // The restored pixel takes the original's exact blue, while the corner keeps the cut-out's
        // red.
        assertEquals(Color.BLUE, written.getPixel(100, 100));
        assertEquals(Color.RED, written.getPixel(5, 5));
    }

    @Test
    public void resetGoesBackToTheCutOut() {
        stroke(40, 160, 100);
        // Reset brings back the cut-out's pixels, clears every path and disables undo.
        eraser.btnReset.performClick();
        assertEquals(255, alphaAt(100, 100));
        assertEquals(0, eraser.paths.size());
        assertFalse(eraser.btnUndo.isEnabled());
    }

    @Test
    public void tappedCutOutInTheBackgroundChangerIsErasedThere() throws Exception {
        // The editor is opened through MainActivityTest's helper, and its first sticker is the
        // cut-out under test.
        MainActivity editor = MainActivityTest.openEditor();
        Sticker cutOut = MainActivity.currentStickerView.getStickers().get(0);
        PointF centre = cutOut.getMappedCenterPoint();
        long down = SystemClock.uptimeMillis();
        // A DOWN and UP at the sticker's mapped centre, sent to tabBarLayout, act as a tap that
        // starts the eraser for a result.
        MainActivityTest.touch(editor.tabBarLayout, down, MotionEvent.ACTION_DOWN, centre.x, centre.y);
        MainActivityTest.touch(editor.tabBarLayout, down, MotionEvent.ACTION_UP, centre.x, centre.y);

        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(AutoMainActivity.class.getName(), request.intent.getComponent().getClassName());
        // The request carries the sticker's id, image path and erase path under the same extras
        // open() uses.
        assertEquals(cutOut.id, request.intent.getIntExtra("stickerId", -1));
        assertEquals(cutOut.imagePath, request.intent.getStringExtra("originalImagePath"));
        assertEquals(cutOut.erasePath, request.intent.getStringExtra("stickerAppliedImagePath"));
        eraser = Robolectric.buildActivity(AutoMainActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Erases across the middle row, leaving 10 pixels at each end. On a 200×200 bitmap that is
        // x = 10 to 190 at y = 100.
        stroke(10, eraser.editBitmap.getWidth() - 10, eraser.editBitmap.getHeight() / 2);
        // The eraser's Done result is delivered to the editor as the answer to that same request.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, done());

        // The test waits until the object at index 0 is a different sticker, since the erased
        // picture arrives as a new sticker.
        MainActivityTest.waitFor(() -> MainActivity.currentStickerView.getStickers().get(0) != cutOut);
        Bitmap erased = ((BitmapSticker) MainActivity.currentStickerView.getStickers().get(0)).bitmap;
        // The erased centre row is transparent, while a pixel a quarter of the way down, off the
        // stroke, stays opaque.
        assertEquals(0, Color.alpha(erased.getPixel(erased.getWidth() / 2, erased.getHeight() / 2)));
        assertEquals(255, Color.alpha(erased.getPixel(erased.getWidth() / 2, erased.getHeight() / 4)));
    }
}
