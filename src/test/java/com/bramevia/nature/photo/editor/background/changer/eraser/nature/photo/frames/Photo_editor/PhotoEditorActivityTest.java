/*
 * Drives the photo editor and each of its tool screens in Robolectric. openEditor writes a red
 * 120x80 snapshot, names it in a preference and waits for the editor to show it. tapTool taps one
 * of the four tools, and waitForResultRequest captures the intent the editor starts for a result.
 * Each test builds the tool screen from that intent, works it, and returns its answer with
 * receiveResult. waitUntil is the shared wait: it advances the main looper in 100 ms steps and
 * sleeps briefly so background threads can finish. Several checks read the static progressLayout
 * to confirm the progress cover is gone after each step.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.ui.TextEditorFragment;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Sharing_act;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.cropview.CropView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CroppyActivity;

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
import org.robolectric.shadows.ShadowActivity;

/**
 * The photo editor (J16-J21), opened as the background changer opens it: MESSAGE=done and the
 * snapshot's path in the preference "sendtoedit". Each tool's screen is started with the intent the
 * editor asked for, and its answer is handed back to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivityTest {

    /** Runs the main looper and lets background work go on until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 s of real time. Each pass advances the main looper's clock by 100 ms
        // and runs what is due, then sleeps 20 ms so background threads can make progress.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // The message names what was awaited, so a timeout shows which step hung.
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Writes a 120x80 red snapshot and opens the editor on it, as ActivityWrapper mode 0 does. */
    public static PhotoEditorActivity openEditor() throws Exception {
        // 120x80 and solid red, so size checks and colour mixes later in the tests are easy to
        // predict.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tophotoeditframe/Image-1.jpg");
        // The folder is created first, because the stream cannot create missing parents.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // commit writes synchronously, so the path is stored before the activity reads it on
        // creation.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sendtoedit", file.getAbsolutePath()).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        intent.putExtra("MESSAGE", "done");
        // "aws" is passed through unchanged; the save test later expects it on the share screen's
        // intent.
        intent.putExtra("datafrom", "aws");
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        // Waits until the editor has both a bitmap and a visible view.
        waitUntil("the picture", () -> editor.editorView.getCurrentBitmap() != null
                && editor.editorView.getVisibility() == View.VISIBLE);
        return editor;
    }

    /** Taps the tool at this place in the editor's tool strip. */
    static void tapTool(PhotoEditorActivity editor, int position) {
        RecyclerView tools = editor.toolsRecyclerView;
        // getChildAt works only on laid-out rows. Position 0 is crop, 1 adjust, 2 filter and 3
        // overlay in these tests.
        tools.getChildAt(position).findViewById(R.id.frame_card).performClick();
    }

    static ShadowActivity.IntentForResult waitForResultRequest(Activity activity) throws InterruptedException {
        // Polls with peek so the request stays queued, then takes it once it is there.
        waitUntil("an activity started for a result", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void opensWithTheSnapshotAndTheFourTools() throws Exception {
        PhotoEditorActivity editor = openEditor();
        Bitmap shown = editor.editorView.getCurrentBitmap();
        // The shown bitmap keeps the snapshot's 120x80 size.
        assertEquals(120, shown.getWidth());
        assertEquals(80, shown.getHeight());
        assertEquals(4, editor.toolsRecyclerView.getAdapter().getItemCount());
        // progressLayout is static, so it reflects the most recently created editor.
        assertEquals(View.GONE, PhotoEditorActivity.progressLayout.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropToASquareComesBackToTheEditor() throws Exception {
        PhotoEditorActivity editor = openEditor();
        tapTool(editor, 0);
        ShadowActivity.IntentForResult toCrop = waitForResultRequest(editor);
        // The editor asks for a crop with code 600 and sends the intent to the cropping
        // MainActivity, which forwards it.
        assertEquals(600, toCrop.requestCode);
        assertEquals(MainActivity.class.getName(), toCrop.intent.getComponent().getClassName());

        MainActivity trampoline = Robolectric.buildActivity(MainActivity.class, toCrop.intent).setup().get();
        ShadowActivity.IntentForResult toCroppy = waitForResultRequest(trampoline);
        // That screen passes the picture on to the crop view with code 102.
        assertEquals(102, toCroppy.requestCode);
        CroppyActivity croppy = Robolectric.buildActivity(CroppyActivity.class, toCroppy.intent).setup().get();
        CropView cropView = croppy.findViewById(R.id.cropView);
        waitUntil("the picture to crop", () -> cropView.getCroppedBitmap() != null);
        // the second aspect ratio is Instagram's 1:1
        RecyclerView ratios = croppy.findViewById(R.id.recyclerViewAspectRatios);
        ratios.getChildAt(1).performClick();
        // Runs the main looper so the chosen ratio takes effect before Apply is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        croppy.findViewById(R.id.imageViewApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(croppy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(croppy).getResultCode());
        Intent cropped = shadowOf(croppy).getResultIntent();

        // The crop result goes back to the forwarding screen first, which finishes with "done" for
        // the editor.
        shadowOf(trampoline).receiveResult(toCroppy.intent, Activity.RESULT_OK, cropped);
        assertTrue(trampoline.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(trampoline).getResultCode());
        Intent answer = shadowOf(trampoline).getResultIntent();
        assertEquals("done", answer.getStringExtra("MESSAGE"));
        // The cropped file's path is stored in a separate preferences file, not the default one.
        String saved = trampoline.getSharedPreferences("sharedPrefFile", 0).getString("croppagebit", null);
        assertTrue(saved.startsWith(new File(trampoline.getFilesDir(), "cropframe").getAbsolutePath()));
        Bitmap savedBitmap = BitmapFactory.decodeFile(saved);
        // The 1:1 ratio gives a square file.
        assertEquals(savedBitmap.getWidth(), savedBitmap.getHeight());

        Bitmap before = editor.editorView.getCurrentBitmap();
        shadowOf(editor).receiveResult(toCrop.intent, Activity.RESULT_OK, answer);
        // Compares by identity: the wait ends when the editor swaps in any new bitmap object.
        waitUntil("the cropped picture", () -> editor.editorView.getCurrentBitmap() != before);
        Bitmap after = editor.editorView.getCurrentBitmap();
        // The editor shows the cropped picture at the saved file's size.
        assertEquals(savedBitmap.getWidth(), after.getWidth());
        assertEquals(savedBitmap.getHeight(), after.getHeight());
        assertEquals(View.GONE, PhotoEditorActivity.progressLayout.getVisibility());
    }

    @Test
    public void adjustPanelOpensAndItsResultIsApplied() throws Exception {
        PhotoEditorActivity editor = openEditor();
        tapTool(editor, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // 7 while the adjust panel is open; saving returns the editor to 1.
        assertEquals(7, editor.currentState);
        assertTrue(editor.adjustLayout.isShown());
        assertTrue(editor.findViewById(R.id.image_view_save_adjust).isShown());
        assertTrue(editor.findViewById(R.id.image_view_close_adjust).isShown());
        // Eight adjust tools are in the panel.
        assertEquals(8, editor.adjustRecyclerView.getAdapter().getItemCount());

        // the second tool (contrast), then the ruler dragged to the left
        editor.adjustRecyclerView.getChildAt(1).findViewById(R.id.rlClick).performClick();
        // A leftward drag of 200 px gives the ruler a positive reading.
        drag(editor.adjustSeekBar, -200);
        assertTrue(editor.adjustSeekBar.getCurrentDegrees() > 0);
        assertTrue(editor.compareAdjustView.isShown());

        Bitmap before = editor.editorView.getCurrentBitmap();
        editor.findViewById(R.id.image_view_save_adjust).performClick();
        // Waits for both the new bitmap and the progress cover being hidden again.
        waitUntil("the adjusted picture", () -> editor.editorView.getCurrentBitmap() != before
                && PhotoEditorActivity.progressLayout.getVisibility() == View.GONE);
        assertEquals(1, editor.currentState);
        assertTrue(editor.toolbar.isShown());
        assertTrue(editor.toolsRecyclerView.isShown());
        assertEquals(View.GONE, editor.adjustLayout.getVisibility());
        // Two entries: the snapshot and the adjusted picture.
        assertEquals(2, editor.editorView.bitmapHistory.size());
    }

    /** The snapshot is gone, so the surface holds no picture to read back: the save still ends. */
    @Test
    public void adjustingASnapshotThatDidNotLoadEndsItsProgress() throws Exception {
        // Points the editor at a file that was never written, so no picture loads.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sendtoedit", new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.jpg").getAbsolutePath()).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        intent.putExtra("MESSAGE", "done");
        intent.putExtra("datafrom", "aws");
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        // Idles once instead of calling openEditor, whose wait for a bitmap would time out here.
        shadowOf(Looper.getMainLooper()).idle();
        tapTool(editor, 1);
        shadowOf(Looper.getMainLooper()).idle();

        editor.findViewById(R.id.image_view_save_adjust).performClick();
        waitUntil("the adjust panel to close", () -> editor.currentState == 1
                && PhotoEditorActivity.progressLayout.getVisibility() == View.GONE);
        // The panel closes and the editor still has no bitmap.
        assertNull(editor.editorView.getCurrentBitmap());
        assertTrue(editor.toolsRecyclerView.isShown());
    }

    /** Drags a finger over the view by dx pixels. */
    static void drag(View view, float dx) {
        // All three events share one down time. Move and up come 50 ms and 100 ms later at x + dx,
        // with y fixed at 10.
        long time = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x + dx, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x + dx, 10, 0));
    }

    @Test
    public void textIsFlattenedIntoThePictureThenUndoneAndRedone() throws Exception {
        PhotoEditorActivity editor = openEditor();
        Bitmap first = editor.editorView.getCurrentBitmap();
        // Opens the text editor fragment, which the activity keeps in adHelper.
        editor.findViewById(R.id.addNewText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextEditorFragment textEditor = editor.adHelper;
        textEditor.textInput.setText("Hello");
        shadowOf(Looper.getMainLooper()).idle();
        textEditor.saveButton.performClick();
        // Saving the text adds it as a sticker first.
        waitUntil("the text sticker", () -> !editor.editorView.getStickers().isEmpty());

        editor.findViewById(R.id.image_view_save_text).performClick();
        // Saving the text panel draws the sticker into a new bitmap and removes the sticker.
        waitUntil("the picture with the text", () -> editor.editorView.getCurrentBitmap() != first
                && editor.editorView.getStickers().isEmpty());
        Bitmap withText = editor.editorView.getCurrentBitmap();
        assertEquals(2, editor.editorView.bitmapHistory.size());
        assertEquals(View.GONE, PhotoEditorActivity.progressLayout.getVisibility());

        editor.findViewById(R.id.imageViewUndo).performClick();
        // Undo goes back to index 0, the snapshot, and a second undo stays at 0.
        assertEquals(0, editor.editorView.historyIndex);
        assertTrue(editor.editorView.getCurrentBitmap().sameAs(first));
        editor.findViewById(R.id.imageViewUndo).performClick();
        assertEquals(0, editor.editorView.historyIndex);

        editor.findViewById(R.id.imageViewRedo).performClick();
        // Redo goes to index 1, and a second redo stays there, the last entry.
        assertEquals(1, editor.editorView.historyIndex);
        assertTrue(editor.editorView.getCurrentBitmap().sameAs(withText));
        editor.findViewById(R.id.imageViewRedo).performClick();
        assertEquals(1, editor.editorView.historyIndex);

        // A new edit after an undo replaces the picture that redo would bring back.
        editor.findViewById(R.id.imageViewUndo).performClick();
        Bitmap edited = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        // Setting a new source at index 0 drops the text picture, so the history becomes snapshot,
        // then blank.
        editor.editorView.setImageSource(edited);
        editor.findViewById(R.id.imageViewUndo).performClick();
        // Undo and redo now move between the snapshot and the blank picture.
        assertTrue(editor.editorView.getCurrentBitmap().sameAs(first));
        editor.findViewById(R.id.imageViewRedo).performClick();
        assertTrue(editor.editorView.getCurrentBitmap().sameAs(edited));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void filterResultComesBackToTheEditor() throws Exception {
        PhotoEditorActivity editor = openEditor();
        tapTool(editor, 2);
        ShadowActivity.IntentForResult toFilter = waitForResultRequest(editor);
        // The filter screen is requested with code 900 and openFrom "openFilter".
        assertEquals(900, toFilter.requestCode);
        assertEquals("openFilter", toFilter.intent.getStringExtra("openFrom"));
        // Before starting the filter screen, the editor saves its picture under files/editframe
        // and names it in "filterbit".
        String handed = PreferenceManager.getDefaultSharedPreferences(editor).getString("filterbit", null);
        assertTrue(handed.startsWith(new File(editor.getFilesDir(), "editframe").getAbsolutePath()));

        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter.intent).setup().get();
        waitUntil("the picture to filter", () -> filter.mainImage.getDrawable() != null);
        RecyclerView styles = filter.findViewById(R.id.rvStyle);
        styles.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the second filter is one colour; at half opacity it mixes with the red picture
        int tint = BitmapFactory.decodeStream(filter.getAssets().open("filter/filter_2.png")).getPixel(0, 0);
        // The red picture has green 0, so at 50% opacity the green of the mix should fall clearly
        // between 0 and the tint's green. The margin of 30 keeps both ends out.
        filter.opacitySeekBar.setProgress(50);
        int mixed = ((BitmapDrawable) filter.mainImage.getDrawable()).getBitmap().getPixel(60, 40);
        assertTrue(Color.green(mixed) > 30 && Color.green(mixed) < Color.green(tint) - 30);
        // At full opacity the saved picture should take the tint's colour.
        filter.opacitySeekBar.setProgress(100);
        saveBackToEditor(editor, filter, toFilter, "filterbit", "filterframe");
        int shown = editor.editorView.getCurrentBitmap().getPixel(60, 40);
        // A tolerance of 8 per channel allows for small changes when the picture is saved and
        // loaded.
        assertEquals(Color.green(tint), Color.green(shown), 8);
        assertEquals(Color.blue(tint), Color.blue(shown), 8);
    }

    /**
     * Taps the tool screen's save: it finishes with RESULT_OK and "done", having saved its picture
     * under files/folder and named it in the preference key; handed back, the editor shows a new
     * picture, its progress cover gone.
     */
    private static void saveBackToEditor(PhotoEditorActivity editor, Activity screen, ShadowActivity.IntentForResult request,
            String key, String folder) throws Exception {
        screen.findViewById(R.id.imageViewSave).performClick();
        // Waits because the save can finish on a later main-thread pass.
        waitUntil("the tool screen to finish", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent answer = shadowOf(screen).getResultIntent();
        assertEquals("done", answer.getStringExtra("MESSAGE"));
        String saved = PreferenceManager.getDefaultSharedPreferences(editor).getString(key, null);
        assertTrue(saved.startsWith(new File(editor.getFilesDir(), folder).getAbsolutePath()));
        // The named file must exist and hold data, not just have a path.
        assertTrue(new File(saved).length() > 0);

        Bitmap before = editor.editorView.getCurrentBitmap();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, answer);
        // Identity check: the editor must swap in a new bitmap object.
        waitUntil("the picture from the tool screen", () -> editor.editorView.getCurrentBitmap() != before);
        assertEquals(View.GONE, PhotoEditorActivity.progressLayout.getVisibility());
    }

    @Test
    public void overlayResultComesBackToTheEditor() throws Exception {
        PhotoEditorActivity editor = openEditor();
        tapTool(editor, 3);
        ShadowActivity.IntentForResult toOverlay = waitForResultRequest(editor);
        // The overlay screen is requested with code 700 and openFrom "openOverlay".
        assertEquals(700, toOverlay.requestCode);
        assertEquals("openOverlay", toOverlay.intent.getStringExtra("openFrom"));

        OverlayActivity overlay = Robolectric.buildActivity(OverlayActivity.class, toOverlay.intent).setup().get();
        waitUntil("the picture under the overlay", () -> overlay.mainImage.getDrawable() != null);
        RecyclerView styles = overlay.findViewById(R.id.rvStyle);
        styles.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay saves under overlayframe and names its file in "overlaybit".
        saveBackToEditor(editor, overlay, toOverlay, "overlaybit", "overlayframe");
    }

    @Test
    public void saveWritesTheCreationAndOpensTheShareScreen() throws Exception {
        PhotoEditorActivity editor = openEditor();
        editor.findViewById(R.id.imageViewSaveFinal).performClick();
        // The final save starts the share screen without asking for a result, so
        // peekNextStartedActivity is polled instead.
        waitUntil("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Sharing_act.class.getName(), share.getComponent().getClassName());
        assertEquals("aws", share.getStringExtra("datafrom"));
        String saved = PreferenceManager.getDefaultSharedPreferences(editor).getString("gtgt", null);
        File creations = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Nature photo editor/Creations");
        // The creation is written under Pictures/Nature photo editor/Creations, and its path is
        // stored in "gtgt".
        assertEquals(creations.getAbsolutePath(), new File(saved).getParent());
        Bitmap written = BitmapFactory.decodeFile(saved);
        // The creation keeps the snapshot's 120x80 size.
        assertEquals(120, written.getWidth());
        assertEquals(80, written.getHeight());
        // the working folders are cleared
        assertFalse(new File(editor.getFilesDir(), "tophotoeditframe").exists());
        assertEquals(View.GONE, PhotoEditorActivity.progressLayout.getVisibility());
    }

    @Test
    public void aCreationThatCannotBeWrittenHandsNoPictureToTheShareScreen() throws Exception {
        // A file where the app's Pictures folder belongs: the Creations folder can't be made.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file with the folder's name blocks the Creations folder from being made.
        new File(pictures, "Nature photo editor").createNewFile();
        PhotoEditorActivity editor = openEditor();
        editor.findViewById(R.id.imageViewSaveFinal).performClick();
        // The share screen still starts when the write fails.
        waitUntil("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);

        // No creation path is stored for the share screen.
        assertNull(PreferenceManager.getDefaultSharedPreferences(editor).getString("gtgt", null));
    }
}
