package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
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
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Writes a 120x80 red snapshot and opens the editor on it, as ActivityWrapper mode 0 does. */
    static PhotoEditorActivity openEditor() throws Exception {
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tophotoeditframe/Image-1.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sendtoedit", file.getAbsolutePath()).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        intent.putExtra("MESSAGE", "done");
        intent.putExtra("datafrom", "aws");
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        waitUntil("the picture", () -> editor.editorView.getCurrentBitmap() != null
                && editor.editorView.getVisibility() == View.VISIBLE);
        return editor;
    }

    /** Taps the tool at this place in the editor's tool strip. */
    static void tapTool(PhotoEditorActivity editor, int position) {
        RecyclerView tools = editor.toolsRecyclerView;
        tools.getChildAt(position).findViewById(R.id.frame_card).performClick();
    }

    static ShadowActivity.IntentForResult waitForResultRequest(Activity activity) throws InterruptedException {
        waitUntil("an activity started for a result", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void opensWithTheSnapshotAndTheFourTools() throws Exception {
        PhotoEditorActivity editor = openEditor();
        Bitmap shown = editor.editorView.getCurrentBitmap();
        assertEquals(120, shown.getWidth());
        assertEquals(80, shown.getHeight());
        assertEquals(4, editor.toolsRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, PhotoEditorActivity.progressLayout.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropToASquareComesBackToTheEditor() throws Exception {
        PhotoEditorActivity editor = openEditor();
        tapTool(editor, 0);
        ShadowActivity.IntentForResult toCrop = waitForResultRequest(editor);
        assertEquals(600, toCrop.requestCode);
        assertEquals(MainActivity.class.getName(), toCrop.intent.getComponent().getClassName());

        MainActivity trampoline = Robolectric.buildActivity(MainActivity.class, toCrop.intent).setup().get();
        ShadowActivity.IntentForResult toCroppy = waitForResultRequest(trampoline);
        assertEquals(102, toCroppy.requestCode);
        CroppyActivity croppy = Robolectric.buildActivity(CroppyActivity.class, toCroppy.intent).setup().get();
        CropView cropView = croppy.findViewById(R.id.cropView);
        waitUntil("the picture to crop", () -> cropView.getCroppedBitmap() != null);
        // the second aspect ratio is Instagram's 1:1
        RecyclerView ratios = croppy.findViewById(R.id.recyclerViewAspectRatios);
        ratios.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        croppy.findViewById(R.id.imageViewApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(croppy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(croppy).getResultCode());
        Intent cropped = shadowOf(croppy).getResultIntent();

        shadowOf(trampoline).receiveResult(toCroppy.intent, Activity.RESULT_OK, cropped);
        assertTrue(trampoline.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(trampoline).getResultCode());
        Intent answer = shadowOf(trampoline).getResultIntent();
        assertEquals("done", answer.getStringExtra("MESSAGE"));
        String saved = trampoline.getSharedPreferences("sharedPrefFile", 0).getString("croppagebit", null);
        assertTrue(saved.startsWith(new File(trampoline.getFilesDir(), "cropframe").getAbsolutePath()));
        Bitmap savedBitmap = BitmapFactory.decodeFile(saved);
        assertEquals(savedBitmap.getWidth(), savedBitmap.getHeight());

        Bitmap before = editor.editorView.getCurrentBitmap();
        shadowOf(editor).receiveResult(toCrop.intent, Activity.RESULT_OK, answer);
        waitUntil("the cropped picture", () -> editor.editorView.getCurrentBitmap() != before);
        Bitmap after = editor.editorView.getCurrentBitmap();
        assertEquals(savedBitmap.getWidth(), after.getWidth());
        assertEquals(savedBitmap.getHeight(), after.getHeight());
        assertEquals(View.GONE, PhotoEditorActivity.progressLayout.getVisibility());
    }

    @Test
    public void filterResultComesBackToTheEditor() throws Exception {
        PhotoEditorActivity editor = openEditor();
        tapTool(editor, 2);
        ShadowActivity.IntentForResult toFilter = waitForResultRequest(editor);
        assertEquals(900, toFilter.requestCode);
        assertEquals("openFilter", toFilter.intent.getStringExtra("openFrom"));
        String filterbit = PreferenceManager.getDefaultSharedPreferences(editor).getString("filterbit", null);
        System.out.println("filterbit " + filterbit);

        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter.intent).setup().get();
        waitUntil("the picture to filter", () -> filter.mainImage.getDrawable() != null);
        RecyclerView styles = filter.findViewById(R.id.rvStyle);
        styles.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.imageViewSave).performClick();
        waitUntil("the filter screen to finish", filter::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent answer = shadowOf(filter).getResultIntent();
        String saved = PreferenceManager.getDefaultSharedPreferences(editor).getString("filterbit", null);
        System.out.println("saved " + saved);

        Bitmap before = editor.editorView.getCurrentBitmap();
        shadowOf(editor).receiveResult(toFilter.intent, Activity.RESULT_OK, answer);
        waitUntil("the filtered picture", () -> editor.editorView.getCurrentBitmap() != before);
    }

    @Test
    public void overlayResultComesBackToTheEditor() throws Exception {
        PhotoEditorActivity editor = openEditor();
        tapTool(editor, 3);
        ShadowActivity.IntentForResult toOverlay = waitForResultRequest(editor);
        assertEquals(700, toOverlay.requestCode);
        assertEquals("openOverlay", toOverlay.intent.getStringExtra("openFrom"));

        OverlayActivity overlay = Robolectric.buildActivity(OverlayActivity.class, toOverlay.intent).setup().get();
        waitUntil("the picture under the overlay", () -> overlay.mainImage.getDrawable() != null);
        RecyclerView styles = overlay.findViewById(R.id.rvStyle);
        styles.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        overlay.findViewById(R.id.imageViewSave).performClick();
        waitUntil("the overlay screen to finish", overlay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(overlay).getResultCode());
        Intent answer = shadowOf(overlay).getResultIntent();
        String saved = PreferenceManager.getDefaultSharedPreferences(editor).getString("overlaybit", null);
        System.out.println("saved " + saved);

        Bitmap before = editor.editorView.getCurrentBitmap();
        shadowOf(editor).receiveResult(toOverlay.intent, Activity.RESULT_OK, answer);
        waitUntil("the picture with the overlay", () -> editor.editorView.getCurrentBitmap() != before);
    }

    @Test
    public void saveWritesTheCreationAndOpensTheShareScreen() throws Exception {
        PhotoEditorActivity editor = openEditor();
        editor.findViewById(R.id.imageViewSaveFinal).performClick();
        waitUntil("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        System.out.println("share " + share + " " + share.getExtras());
        String gtgt = PreferenceManager.getDefaultSharedPreferences(editor).getString("gtgt", null);
        System.out.println("gtgt " + gtgt + " exists " + new File(gtgt).exists());
    }
}
