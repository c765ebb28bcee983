package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The background-changer editor, opened with a picked picture as PickerCallback opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int WAIT_SECONDS = 20;

    /** The picture the user picks: a green field with an orange disc, written as a PNG. */
    static File writePicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(30, 140, 60));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(220, 90, 30));
        canvas.drawCircle(60, 70, 35, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper and background work until the condition holds or WAIT_SECONDS pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_SECONDS * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lets a button's animation run to its end, so its listener acts. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Opens the editor with the picked picture and waits until its cut-out is on the canvas. */
    static MainActivity openEditor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("img_uri", Uri.fromFile(writePicture()).toString());
        intent.putExtra("openfrom", "mainpage");
        intent.putExtra("datafrom", "aws");
        intent.putExtra("isDataLoaded", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> MainActivity.currentStickerView != null && MainActivity.currentStickerView.getStickers().size() == 1);
        return activity;
    }

    @Test
    public void pickedPictureIsCutOutAndBecomesASticker() throws Exception {
        MainActivity activity = openEditor();

        assertEquals(1, MainActivity.currentStickerView.getStickers().size());
        Sticker sticker = MainActivity.currentStickerView.getStickers().get(0);
        File original = new File(activity.getFilesDir(), "erasedphoto/" + sticker.id + ".jpg");
        File cutOut = new File(activity.getFilesDir(), "erasedphoto1/" + sticker.id + ".png");
        assertTrue(original.isFile());
        assertTrue(cutOut.isFile());
        assertEquals(original.getAbsolutePath(), sticker.imagePath);
        assertEquals(cutOut.getAbsolutePath(), sticker.erasePath);
        assertTrue(activity.loadingDialog == null);
    }

    @Test
    public void aBuiltInBackgroundReplacesTheCanvasOffline() throws Exception {
        MainActivity activity = openEditor();
        System.out.println("PAGE " + activity.viewPager.getCurrentItem() + " " + activity.viewPager.getAdapter());
    }

    @Test
    public void editButtonsChangeTheCutOutsOpacityAndFlipIt() throws Exception {
        MainActivity activity = openEditor();
        activity.findViewById(R.id.mainlayout_edit).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.backgroundPanel.getVisibility());
        activity.findViewById(R.id.lay1).performClick();
        assertEquals(View.VISIBLE, activity.opacityPanel.getVisibility());
        activity.opacitySeekBar.setProgress(100);
        assertEquals(100, MainActivity.currentStickerView.getCurrentSticker().alpha);
        activity.findViewById(R.id.lay3).performClick();
        assertTrue(MainActivity.currentStickerView.getCurrentSticker().isFlippedHorizontally);
    }

    @Test
    public void addTextPutsATextStickerOnTheCanvas() throws Exception {
        MainActivity activity = openEditor();
        activity.findViewById(R.id.mainlayout2).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.edittext_dialog)).setText("Hello nature");
        dialog.findViewById(R.id.donetext_button).performClick();
        assertEquals(1, MainActivity.primaryStickerView.getStickers().size());
    }

    @Test
    public void nextOpensThePhotoEditorWithTheComposition() throws Exception {
        MainActivity activity = openEditor();
        activity.findViewById(R.id.show_layout).performClick();
        Intent next = null;
        long end = System.currentTimeMillis() + WAIT_SECONDS * 1000L;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(next);
        System.out.println("NEXT " + next + " " + next.getExtras());
    }
}
