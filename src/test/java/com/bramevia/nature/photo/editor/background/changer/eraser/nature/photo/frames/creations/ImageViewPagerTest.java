/*
 * Checks the single-picture viewer end to end under Robolectric. Setup saves one green creation
 * and has Creations reload its folder, so position 0 refers to that file. Each test starts the
 * viewer with "from" set to "gallery" or "photoshare" and reads the tool labels built into
 * container. It then taps a tool by its label and checks what the shadows record: the next started
 * activity, the latest dialog, the wallpaper bitmap or the finishing state.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The single-picture viewer: its Share, Delete and Set-wallpaper actions. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewPagerTest {
    private File picture;

    @Before
    public void saveACreation() throws Exception {
        // The file is saved through CreationsTest's helper before the reload below, so the folder
        // scan includes it.
        picture = CreationsTest.saveCreation("Image-7.jpg", Color.GREEN, 1_000_000_000_000L);
        // The creations screen has read the folder before it opens the viewer.
        Creations.loadCreations();
    }

    /** Opens the viewer as the creations grid does and lets it build its action row. */
    private static ImageViewPager openFromGallery(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewPager.class);
        intent.putExtra("position", position);
        intent.putExtra("from", "gallery");
        ImageViewPager viewer = Robolectric.buildActivity(ImageViewPager.class, intent).setup().get();
        // Robolectric's main looper is paused, so posted and delayed work runs only when its clock
        // moves. Advancing 600 ms runs tasks delayed up to that long before the action row is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return viewer;
    }

    /**
     * Reads each tool's text_view_tool_name in child order, so tests can compare the whole row
     * against an exact ordered list.
     */
    private static List<String> toolNames(ImageViewPager viewer) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < viewer.container.getChildCount(); i++) {
            names.add(((TextView) viewer.container.getChildAt(i).findViewById(R.id.text_view_tool_name)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks the frame_card of the first tool whose label matches, then drains the looper so the
     * click's work completes. A missing label fails the test instead of doing nothing.
     */
    private static void tapTool(ImageViewPager viewer, String label) {
        for (int i = 0; i < viewer.container.getChildCount(); i++) {
            View tool = viewer.container.getChildAt(i);
            if (label.equals(((TextView) tool.findViewById(R.id.text_view_tool_name)).getText().toString())) {
                tool.findViewById(R.id.frame_card).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(label + " is not shown");
    }

    @Test
    public void shareSendsThePictureAsAContentUri() {
        ImageViewPager viewer = openFromGallery(0);
        List<String> expected = List.of(viewer.getString(R.string.ui_share), viewer.getString(R.string.ui_delete), viewer.getString(R.string.set_wallpaper));
        assertEquals(expected, toolNames(viewer));

        tapTool(viewer, viewer.getString(R.string.ui_share));
        // Share starts a chooser, and the actual ACTION_SEND intent is unpacked from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is sent as a content URI ending in the file name. The read-grant flag must
        // be set so the receiving app can open it.
        assertEquals("content", uri.getScheme());
        assertEquals("Image-7.jpg", uri.getLastPathSegment());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteRemovesThePictureAndGoesBackToTheCreations() {
        ImageViewPager viewer = openFromGallery(0);
        tapTool(viewer, viewer.getString(R.string.ui_delete));
        // Delete first shows a dialog, and only its delete_confirm button removes the file.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.delete_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(picture.exists());
        // After the delete, the viewer starts Creations and finishes itself.
        assertEquals(Creations.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void setWallpaperPutsThePictureOnTheHomeScreen() throws Exception {
        ImageViewPager viewer = openFromGallery(0);
        tapTool(viewer, viewer.getString(R.string.set_wallpaper));
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(viewer);
        Bitmap wallpaper = null;
        // The wallpaper is polled for rather than read once. Each round sleeps real time and
        // drains the looper, giving up after 100 × 50 ms, about 5 s. A bitmap that is still null
        // then fails assertNotNull.
        for (int i = 0; i < 100 && wallpaper == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            wallpaper = shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        }
        assertNotNull(wallpaper);
        assertEquals(40, wallpaper.getWidth());
        // The centre sample is checked against a tolerance rather than exact Color.GREEN, so small
        // colour shifts from encoding or scaling don't fail it.
        int pixel = wallpaper.getPixel(20, 15);
        assertTrue(Color.green(pixel) > 200 && Color.red(pixel) < 60);
    }

    @Test
    public void fromTheShareScreenThereIsNoDelete() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewPager.class);
        // From the share screen the viewer gets a file path instead of a position in the creations
        // list, and Delete is left out.
        intent.putExtra("from", "photoshare");
        intent.putExtra("filepath", picture.getAbsolutePath());
        ImageViewPager viewer = Robolectric.buildActivity(ImageViewPager.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of(viewer.getString(R.string.ui_share), viewer.getString(R.string.set_wallpaper)), toolNames(viewer));
        assertEquals(viewer.getString(R.string.View_Image), ((TextView) viewer.binding.titleText).getText().toString());

        // Back from this entry only finishes the viewer; no other activity, Creations included, is
        // started.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        assertEquals(null, shadowOf(viewer).getNextStartedActivity());
    }
}
