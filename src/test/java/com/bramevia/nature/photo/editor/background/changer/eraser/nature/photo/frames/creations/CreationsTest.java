/*
 * Robolectric tests of the creations screen. Before each test, two one-colour JPEGs with different
 * modification times are saved in the public pictures folder: a red older one and a blue newer
 * one. open builds the screen and idles the main looper, and thumbnail picks a grid cell by child
 * index. The tests cover opening a picture in ImageViewPager, the layout with ad consent given,
 * and the empty-folder placeholder. They also cover selection by long press, then delete with its
 * confirm and cancel dialog, and sharing several pictures at once.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import gallery.ImagePreviewFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My creations: the grid of saved pictures, opening one, and selecting several to delete or share. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private File older;
    private File newer;

    /** Saves a small one-colour JPEG into the creations folder, modified at the given time. */
    static File saveCreation(String name, int color, long modified) throws Exception {
        // The folder the screen lists from, inside the public pictures directory. mkdirs makes
        // repeated calls harmless.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Nature photo editor/Creations");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saved at quality 100, though JPEG colours can still shift slightly. That is why the
            // viewer test checks colour ranges, not exact values.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The modification time sets the grid order. Newest is first, so newer is position 0 and
        // older is position 1.
        file.setLastModified(modified);
        return file;
    }

    @Before
    public void saveTwoCreations() throws Exception {
        // Two times 100000000000 ms apart, so their order is never ambiguous.
        older = saveCreation("Image-1.jpg", Color.RED, 1_000_000_000_000L);
        newer = saveCreation("Image-2.jpg", Color.BLUE, 1_100_000_000_000L);
    }

    private static Creations open() {
        Creations creations = Robolectric.buildActivity(Creations.class).setup().get();
        // Idled after setup, so any loading posted to the main looper has finished before the grid
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return creations;
    }

    /** The picture view of the grid cell at this position. */
    private static View thumbnail(Creations creations, int position) {
        // Child index is used as the adapter position. This only holds while every cell is
        // attached, as it is with two pictures.
        RecyclerView grid = creations.findViewById(R.id.recyclerView);
        return grid.getChildAt(position).findViewById(R.id.imageView1);
    }

    @Test
    public void tappingACreationOpensItInTheViewer() {
        Creations creations = open();
        RecyclerView grid = creations.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, creations.placeholderImage.getVisibility());
        // Newest first.
        assertEquals(newer.getAbsolutePath(), Creations.creationPaths.get(0));

        // Position 1 is the older, red picture. Opening it also finishes the grid screen.
        thumbnail(creations, 1).performClick();
        Intent intent = shadowOf(creations).getNextStartedActivity();
        assertEquals(ImageViewPager.class.getName(), intent.getComponent().getClassName());
        assertEquals("gallery", intent.getStringExtra("from"));
        assertEquals(1, intent.getIntExtra("position", -1));
        assertTrue(creations.isFinishing());

        ImageViewPager viewer = Robolectric.buildActivity(ImageViewPager.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The viewer publishes the picture it shows in a static field, which the test reads
        // directly.
        Bitmap shown = ImagePreviewFragment.sharedBitmap;
        assertNotNull(shown);
        assertEquals(40, shown.getWidth());
        int pixel = shown.getPixel(20, 15);
        // The centre pixel of the red picture must be strongly red with little blue. The range
        // allows for JPEG error.
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60);
        assertEquals(viewer.getString(R.string.Saved_Images), ((android.widget.TextView) viewer.binding.titleText).getText().toString());
    }

    @Test
    public void withAdConsentTheGridStillOpensAndSelects() {
        // Consent is written before the screen opens, so the ad path is taken on creation.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("consentGiven", true).commit();
        Creations creations = open();
        // No native ad loads, so the plain grid is used, with the banner area shown.
        assertEquals(View.VISIBLE, ((View) creations.binding.adLayout).getVisibility());
        // With no native ad loaded, the screen shows the plain grid, marked "offline".
        assertEquals("offline", creations.sourceMode);

        thumbnail(creations, 0).performLongClick();
        assertEquals(1, creations.offlineAdapter.b().size());
        // Clicking the only selected cell again deselects it. Once the selection is empty, the
        // action mode ends and the field returns to null.
        thumbnail(creations, 0).performClick();
        assertEquals(null, creations.actionMode);

        // With no selection, an ordinary click opens the viewer again.
        thumbnail(creations, 1).performClick();
        Intent intent = shadowOf(creations).getNextStartedActivity();
        assertEquals(ImageViewPager.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void emptyFolderShowsThePlaceholder() {
        // With both files deleted, the folder is empty when the screen opens.
        older.delete();
        newer.delete();
        Creations creations = open();
        assertEquals(View.VISIBLE, creations.placeholderImage.getVisibility());
        assertEquals(View.VISIBLE, creations.emptyText.getVisibility());
    }

    @Test
    public void selectedCreationsAreDeletedAfterConfirming() {
        Creations creations = open();
        // A long press starts the action mode that the later clicks add to.
        thumbnail(creations, 0).performLongClick();
        ActionMode mode = creations.actionMode;
        assertNotNull(mode);
        // While the action mode is active, a click adds a cell to the selection instead of opening
        // it.
        thumbnail(creations, 1).performClick();
        assertEquals(2, creations.offlineAdapter.b().size());
        // The subtitle joins the count and the itemsselected string with no separator between
        // them.
        assertEquals("2" + creations.getString(R.string.itemsselected), mode.getSubtitle().toString());

        // Called through the callback directly, not through a menu view.
        creations.clickCallback.onActionItemClicked(mode, mode.getMenu().findItem(R.id.delete1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is deleted until the confirm button is pressed.
        assertTrue(older.exists());
        dialog.findViewById(R.id.delete_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(older.exists());
        assertFalse(newer.exists());
        // After deleting, the screen restarts itself with CLEAR_TOP and finishes the old instance.
        Intent restart = shadowOf(creations).getNextStartedActivity();
        assertEquals(Creations.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(creations.isFinishing());
        open();
        // creationPaths is static and filled again on open, so a size of zero shows that the files
        // are gone from disk.
        assertEquals(0, Creations.creationPaths.size());
    }

    @Test
    public void cancellingTheQuestionKeepsTheFiles() {
        Creations creations = open();
        thumbnail(creations, 1).performLongClick();
        creations.clickCallback.onActionItemClicked(creations.actionMode, creations.actionMode.getMenu().findItem(R.id.delete1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves both files in place.
        dialog.findViewById(R.id.delete_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(older.exists());
        assertTrue(newer.exists());
    }

    @Test
    public void selectedCreationsAreSharedTogether() {
        Creations creations = open();
        // Selecting position 1 before position 0 shows that the shared order ignores the order of
        // selection.
        thumbnail(creations, 1).performLongClick();
        thumbnail(creations, 0).performClick();
        ActionMode mode = creations.actionMode;
        creations.clickCallback.onActionItemClicked(mode, mode.getMenu().findItem(R.id.share1));

        Intent chooser = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is wrapped in a chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        List<String> names = new ArrayList<>();
        for (Uri uri : uris) {
            assertEquals("content", uri.getScheme());
            // Files are shared through the app's own content provider authority, the package name
            // plus ".provider", rather than as file paths.
            assertEquals(creations.getPackageName() + ".provider", uri.getAuthority());
            names.add(uri.getLastPathSegment());
        }
        // Selection order is by grid position: the newer picture first.
        assertEquals(List.of("Image-2.jpg", "Image-1.jpg"), names);
        // The action mode ends and the selection is cleared.
        assertEquals(null, creations.actionMode);
        assertEquals(0, creations.offlineAdapter.b().size());
    }
}
