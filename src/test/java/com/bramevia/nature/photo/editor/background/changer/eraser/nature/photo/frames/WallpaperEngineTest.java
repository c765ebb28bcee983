/*
 * Robolectric tests of the live wallpaper engine. The engine is created through its service, and
 * settings are written to the default shared preferences it reads. store commits values and idles
 * the main looper so the engine picks them up. frame draws one 200 by 300 picture, and count
 * measures colours exactly. Drawing twice shows how far hearts and fish move per frame, and
 * visibility is checked by whether the engine is queued on its handler.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The live wallpaper engine draws what the settings screen stores. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperEngineTest {
    private WallpaperEngine engine;
    private SharedPreferences preferences;

    @Before
    public void create() {
        Wallpaper_Service service = Robolectric.setupService(Wallpaper_Service.class);
        engine = (WallpaperEngine) service.onCreateEngine();
        preferences = PreferenceManager.getDefaultSharedPreferences(service);
    }

    /**
     * commit writes synchronously. Idling the main looper lets the engine apply the change before
     * the next frame is drawn.
     */
    private void store(int fish, boolean hearts, int bubbles) {
        preferences.edit().putInt("fishnumber", fish).putBoolean("symbolheart", hearts)
                .putInt("bubblenumber", bubbles).commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Exact ARGB comparison, so anti-aliased edge pixels of another colour are not counted.
     */
    private int count(Bitmap frame, int color) {
        int n = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                if (frame.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Each call draws one more frame, and the engine moves its fish and hearts on every draw.
     */
    private Bitmap frame() {
        Bitmap frame = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        engine.draw(new Canvas(frame));
        return frame;
    }

    @Test
    public void drawsFishAndHeartsFromTheSettings() {
        store(0, false, 5);
        Bitmap empty = frame();
        // With zero fish and hearts off, all 60000 pixels must be water, even though five bubbles
        // are configured.
        assertEquals(200 * 300, count(empty, WallpaperEngine.WATER_COLOR));

        store(6, false, 5);
        Bitmap fish = frame();
        // One entry in fish per configured fish, here 6.
        assertEquals(6, engine.fish.length);
        assertTrue(count(fish, WallpaperEngine.FISH_COLOR) > 0);
        assertEquals(0, count(fish, WallpaperEngine.HEART_COLOR));

        store(0, true, 4);
        Bitmap hearts = frame();
        // bubbles is sized from bubblenumber, 4 here. The hearts are drawn from it, and no fish
        // pixels appear.
        assertEquals(4, engine.bubbles.length);
        assertTrue(count(hearts, WallpaperEngine.HEART_COLOR) > 0);
        assertEquals(0, count(hearts, WallpaperEngine.FISH_COLOR));
    }

    @Test
    public void heartsDriftTheChosenWayAndFishAtTheChosenSpeed() {
        // Written before store, whose idle also applies these two values.
        preferences.edit().putString("Heart_direction", "2").putInt("fishspeed", 40).commit();
        store(1, true, 1);
        frame();
        // Index 1 of a bubble entry is its y position, and index 0 of a fish entry is its x.
        float heartY = engine.bubbles[0][1];
        float fishX = engine.fish[0][0];
        frame();
        // With direction "2", a heart moves 3 pixels down the canvas per frame.
        assertEquals(heartY + 3, engine.bubbles[0][1], 0.01f);
        // With speed 40, a fish moves 10 pixels per frame. abs is used because the test does not
        // depend on which way the fish swims.
        assertEquals(10f, Math.abs(engine.fish[0][0] - fishX), 0.01f);

        preferences.edit().putString("Heart_direction", "1").commit();
        // No store call this time, so the main looper is idled here to apply the new direction.
        shadowOf(Looper.getMainLooper()).idle();
        frame();
        heartY = engine.bubbles[0][1];
        frame();
        // Direction "1" moves the heart 3 pixels up per frame.
        assertEquals(heartY - 3, engine.bubbles[0][1], 0.01f);
    }

    @Test
    public void drawsOnlyWhileVisible() {
        engine.onVisibilityChanged(true);
        // Becoming visible queues the engine itself as a Runnable on its handler, and hiding it
        // removes that callback.
        assertTrue(engine.handler.hasCallbacks(engine));
        engine.onVisibilityChanged(false);
        assertFalse(engine.handler.hasCallbacks(engine));
    }
}
