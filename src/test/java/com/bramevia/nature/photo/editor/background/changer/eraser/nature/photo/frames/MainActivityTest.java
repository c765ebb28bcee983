/*
 * Drives the background-changer editor in Robolectric with a generated picture and checks what
 * each control does to it. writePicture makes a 120×160 PNG; openEditor starts MainActivity with
 * it and polls until the editor's static sticker view holds exactly one sticker, the cut-out.
 * Tests then click views and read results back through MainActivity's static fields, so each test
 * first reopens the editor to get fresh state. waitFor, settle and touch advance the paused main
 * looper, and waitFor also sleeps so work on other threads can post back. PickedPhotos is a
 * content provider that the home-screen test registers so the page can resolve a picked item to a
 * file path.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.AutoMainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;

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
import org.robolectric.shadows.ShadowDialog;

/** The background-changer editor, opened with a picked picture as PickerCallback opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Measured in wall-clock time, not looper time; it bounds both waitFor and the polling loop in
     * the Save test.
     */
    private static final int WAIT_SECONDS = 20;

    /** The picture the user picks: a green field with an orange disc, written as a PNG. */
    static File writePicture() throws Exception {
        // The 3:4 size is what the aspect-ratio checks look for: 120/160 = 0.75. The disc's centre
        // (60, 70) is later found again as width/2 and height*70/160 of whatever size the editor
        // gives the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(30, 140, 60));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(220, 90, 30));
        canvas.drawCircle(60, 70, 35, paint);
        // The file name is fixed, so each call overwrites the previous picture in the cache
        // folder.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Bitmap decode(File file) throws Exception {
        // BitmapFactory.decodeStream returns null for data it cannot decode, so an unreadable file
        // surfaces as a NullPointerException in the caller.
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Whether the picture has a pixel of about this colour (a JPEG's colours shift a little). */
    static boolean holds(Bitmap picture, int colour) {
        // Scans row by row and stops at the first close pixel; a picture with no match costs
        // width×height reads.
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int pixel = picture.getPixel(x, y);
                // Closeness is the sum of the absolute red, green and blue differences, and alpha
                // is ignored. Example: pixel (225, 88, 35) against (220, 90, 30) gives 5 + 2 + 5 =
                // 12, under 24, so it matches.
                if (Math.abs(Color.red(pixel) - Color.red(colour)) + Math.abs(Color.green(pixel) - Color.green(colour))
                        + Math.abs(Color.blue(pixel) - Color.blue(colour)) < 24) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper and background work until the condition holds or WAIT_SECONDS pass. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // On timeout the loop just ends without failing; the caller's next assertion is what
        // reports the condition as unmet.
        long end = System.currentTimeMillis() + WAIT_SECONDS * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass moves the looper 100 ms of virtual time, then sleeps 20 ms of real time so
            // worker threads can finish and post results to the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lets a button's animation run to its end, so its listener acts. */
    static void settle() throws InterruptedException {
        // Ten steps of 100 ms advance the looper one second in total, letting posted delays and
        // animation frames run in order.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Sends one touch event of a gesture begun at down to the view, at (x, y) in its coordinates. */
    public static void touch(View view, long down, int action, float x, float y) {
        // Passing the same down time to every event of a gesture makes the view treat DOWN and UP
        // as one tap; the meta state is 0, with no modifier keys.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the shared pool once dispatched and must not be used after this.
        event.recycle();
    }

    /** Opens the editor with the picked picture and waits until its cut-out is on the canvas. */
    public static MainActivity openEditor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Here img_uri carries a file URI string, whereas the home-screen route checked in
        // editorForPickedPhoto passes a plain absolute path.
        intent.putExtra("img_uri", Uri.fromFile(writePicture()).toString());
        intent.putExtra("openfrom", "mainpage");
        intent.putExtra("datafrom", "aws");
        // The home-screen route sets this to true, as the test at its end asserts.
        intent.putExtra("isDataLoaded", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // currentStickerView is static and may still be null before the editor creates it, so that
        // is checked before counting stickers.
        waitFor(() -> MainActivity.currentStickerView != null && MainActivity.currentStickerView.getStickers().size() == 1);
        return activity;
    }

    /**
     * Answers the page's photo-picker request with the picked item and returns the editor the page
     * starts for it, checked to carry the picked file and where it was opened from.
     */
    static Intent editorForPickedPhoto(Activity page, Intent picker, File picture) {
        // The result carries a content URI with the "media" authority, so the page's lookup goes
        // to PickedPhotos, registered under that authority, which returns the picture's path.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")));
        Intent editor = shadowOf(page).getNextStartedActivity();
        // Started intents without a component, such as implicit ones, are skipped until the first
        // explicit one, which must be the editor.
        while (editor != null && editor.getComponent() == null) {
            editor = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(editor);
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        // The page passes the resolved absolute path, not a URI, as img_uri.
        assertEquals(picture.getAbsolutePath(), editor.getStringExtra("img_uri"));
        assertEquals("mainpage", editor.getStringExtra("openfrom"));
        assertEquals("aws", editor.getStringExtra("datafrom"));
        return editor;
    }

    /** Stands for the system photo picker's media provider: answers the picked item's file path. */
    public static final class PickedPhotos extends ContentProvider {
        /**
         * Static so the test can set it before the provider is queried; it keeps its value for
         * later tests in the same JVM.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets one row with a single "_data" column, whatever URI, projection or
            // selection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void photoPickedOnTheHomeScreenOpensTheEditorWithIt() throws Exception {
        File picture = writePicture();
        // The path must be set before the page asks for it, which happens when the picker result
        // arrives.
        PickedPhotos.path = picture.getAbsolutePath();
        ProviderInfo info = new ProviderInfo();
        // This authority matches the host of the URI sent back as the picker result, so the
        // content resolver routes the lookup here.
        info.authority = "media";
        Robolectric.buildContentProvider(PickedPhotos.class).create(info);
        // The same stored flag the splash screen sets once template data is present; without it
        // the page may not behave as after a normal start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("result", true).commit();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), LaunchPage.class).putExtra("datafrom", "aws");
        LaunchPage page = Robolectric.buildActivity(LaunchPage.class, home).setup().get();

        // settle runs the button's animation to its end so the click listener starts the picker
        // request.
        page.findViewById(R.id.fab_button).performClick();
        settle();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        // Other requests for a result may be queued before the picker, so each is skipped until
        // one with ACTION_PICK_IMAGES appears.
        while (picker != null && !MediaStore.ACTION_PICK_IMAGES.equals(picker.intent.getAction())) {
            picker = shadowOf(page).getNextStartedActivityForResult();
        }
        assertNotNull(picker);
        Intent editor = editorForPickedPhoto(page, picker.intent, picture);
        assertTrue(editor.getBooleanExtra("isDataLoaded", false));

        // The editor loads the picture (ActivityWrapper mode 1) and cuts it out onto the canvas.
        Robolectric.buildActivity(MainActivity.class, editor).setup();
        // Loading and cutting out run off the main thread, so the sticker appears only after
        // several looper passes.
        waitFor(() -> MainActivity.currentStickerView.getStickers().size() == 1);
        Bitmap loaded = ((BitmapSticker) MainActivity.currentStickerView.getStickers().get(0)).bitmap;
        // The aspect ratio must stay 0.75 within 0.02, and the disc centre, at row 70 of 160
        // scaled to the loaded height, must keep its exact orange.
        assertEquals(120f / 160f, (float) loaded.getWidth() / loaded.getHeight(), 0.02f);
        assertEquals(Color.rgb(220, 90, 30), loaded.getPixel(loaded.getWidth() / 2, loaded.getHeight() * 70 / 160));
    }

    @Test
    public void pickedPictureIsCutOutAndBecomesASticker() throws Exception {
        MainActivity activity = openEditor();

        assertEquals(1, MainActivity.currentStickerView.getStickers().size());
        Sticker sticker = MainActivity.currentStickerView.getStickers().get(0);
        // Both files are named by the sticker's id: the original as JPEG under erasedphoto, the
        // cut-out as PNG under erasedphoto1.
        File original = new File(activity.getFilesDir(), "erasedphoto/" + sticker.id + ".jpg");
        File cutOut = new File(activity.getFilesDir(), "erasedphoto1/" + sticker.id + ".png");
        assertTrue(original.isFile());
        assertTrue(cutOut.isFile());
        assertEquals(original.getAbsolutePath(), sticker.imagePath);
        assertEquals(cutOut.getAbsolutePath(), sticker.erasePath);
        Bitmap saved = decode(cutOut);
        assertEquals(120f / 160f, (float) saved.getWidth() / saved.getHeight(), 0.02f);
        // The loading dialog is cleared once loading ends, so a non-null value means it was never
        // dismissed.
        assertNull(activity.loadingDialog);
    }

    @Test
    public void aBuiltInBackgroundFromThePanelGoesBehindTheCutOutOffline() throws Exception {
        MainActivity activity = openEditor();
        assertEquals(View.VISIBLE, MainActivity.bgPanel.getVisibility());
        TabPagerAdapter pages = (TabPagerAdapter) activity.viewPager.getAdapter();
        // Index 1 is both the page shown first and the Fantasy category, which the tile taps below
        // rely on.
        assertEquals(19, pages.getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        TemplateCategory fantasy = (TemplateCategory) pages.getItem(1);
        RecyclerView tiles = (RecyclerView) fantasy.binding.recyclerView;
        assertEquals("Fantasy Templetes", fantasy.folderName);

        // One tap on the first tile sets two images at once, fantasy_b1 behind the cut-out and
        // fantasy_f1 above it; sameAs compares size, config and every pixel.
        tiles.getChildAt(0).findViewById(R.id.template_container).performClick();
        Bitmap background = ((BitmapDrawable) MainActivity.originalImageView.getDrawable()).getBitmap();
        Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fantasy_b1);
        assertTrue(expected.sameAs(background));
        assertTrue(BitmapFactory.decodeResource(activity.getResources(), R.drawable.fantasy_f1)
                .sameAs(((BitmapDrawable) MainActivity.resultImageView.getDrawable()).getBitmap()));
        // Choosing a background leaves the sticker count at one; it does not add the template as a
        // sticker.
        assertEquals(1, MainActivity.currentStickerView.getStickers().size());

        activity.findViewById(R.id.done_bgs).performClick();
        assertEquals(View.GONE, MainActivity.bgPanel.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.mainMenuLayout.getVisibility());
        // After Done the chosen background stays in the static primaryBitmap, which later steps
        // read.
        assertTrue(TemplateCategory.primaryBitmap.sameAs(expected));
    }

    @Test
    public void backThatClosesTheOpenPanelKeepsTheCutOutsFiles() throws Exception {
        MainActivity activity = openEditor();
        Sticker cutOut = MainActivity.currentStickerView.getStickers().get(0);
        assertEquals(View.VISIBLE, MainActivity.bgPanel.getVisibility());

        // While a panel is open, back only closes it; the activity keeps running and the cut-out's
        // files on disk are left in place.
        activity.onBackPressed();

        assertEquals(View.GONE, MainActivity.bgPanel.getVisibility());
        assertFalse(activity.isFinishing());
        assertTrue(new File(cutOut.imagePath).isFile());
        assertTrue(new File(cutOut.erasePath).isFile());
    }

    @Test
    public void editButtonsChangeTheCutOutsOpacityAndFlipIt() throws Exception {
        MainActivity activity = openEditor();
        int id = MainActivity.currentStickerView.getCurrentSticker().id;
        // Opens the panel of edit tools; settle lets the button's animation end so its listener
        // runs before lay1 is tapped.
        activity.findViewById(R.id.mainlayout10).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.backgroundPanel.getVisibility());

        activity.findViewById(R.id.lay1).performClick();
        assertEquals(View.VISIBLE, activity.opacityPanel.getVisibility());
        // Setting the seek bar's progress fires its listener; progress 100 is stored unchanged as
        // alpha 100 on the same sticker, not on a new one.
        activity.opacitySeekBar.setProgress(100);
        Sticker faded = MainActivity.currentStickerView.getCurrentSticker();
        assertEquals(id, faded.id);
        assertEquals(100, faded.alpha);

        activity.findViewById(R.id.lay3).performClick();
        assertTrue(MainActivity.currentStickerView.getCurrentSticker().isFlippedHorizontally);
    }

    @Test
    public void anEffectColourTintsTheCutOutAndCloseBringsItBack() throws Exception {
        MainActivity activity = openEditor();
        Bitmap original = ((BitmapSticker) MainActivity.currentStickerView.getCurrentSticker()).bitmap;
        activity.findViewById(R.id.mainlayout10).performClick();
        settle();
        activity.findViewById(R.id.lay4).performClick();
        assertEquals(View.VISIBLE, MainActivity.colorRecyclerView.getVisibility());

        // The sixth swatch is blue: the orange disc turns bluer and less red.
        assertEquals(Color.BLUE, activity.tabAdapter.e[5]);
        MainActivity.colorRecyclerView.getChildAt(5).performClick();
        Bitmap tinted = ((BitmapSticker) MainActivity.currentStickerView.getCurrentSticker()).bitmap;
        int x = tinted.getWidth() / 2;
        int y = tinted.getHeight() * 70 / 160;
        // At the disc centre the tint must raise blue and lower red by more than 60 each, which
        // rules out tiny rounding changes.
        assertTrue(Color.blue(tinted.getPixel(x, y)) > Color.blue(original.getPixel(x, y)) + 60);
        assertTrue(Color.red(tinted.getPixel(x, y)) < Color.red(original.getPixel(x, y)) - 60);

        activity.findViewById(R.id.close_effects).performClick();
        // Closing the effects puts back a bitmap with the same pixels as the untinted original.
        assertTrue(original.sameAs(((BitmapSticker) MainActivity.currentStickerView.getStickers().get(0)).bitmap));
    }

    @Test
    public void addTextPutsATextStickerOnTheCanvas() throws Exception {
        MainActivity activity = openEditor();
        activity.findViewById(R.id.mainlayout2).performClick();
        settle();
        // Add Text shows a dialog rather than starting a screen, so the test takes the most recent
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edittext_dialog)).setText("Hello nature");
        dialog.findViewById(R.id.donetext_button).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, MainActivity.primaryStickerView.getStickers().size());
        TextSticker text = (TextSticker) MainActivity.primaryStickerView.getStickers().get(0);
        assertEquals("Hello nature", text.text.toString());
        // A new text sticker gets the bluetxt colour by default, and the edit layout opens titled
        // Add Text.
        assertEquals(activity.getColor(R.color.bluetxt), text.textPaint.getColor());
        assertEquals(View.VISIBLE, activity.editLayout.getVisibility());
        assertEquals("Add Text", MainActivity.titleText.getText().toString());
    }

    @Test
    public void anEmptyTextIsRefused() throws Exception {
        MainActivity activity = openEditor();
        activity.findViewById(R.id.mainlayout2).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Done is pressed with the field left empty; the dialog stays open and no sticker is
        // added.
        dialog.findViewById(R.id.donetext_button).performClick();

        assertTrue(dialog.isShowing());
        assertEquals(0, MainActivity.primaryStickerView.getStickers().size());
    }

    @Test
    public void eraseInTheMenuOpensTheEraserOnTheCutOut() throws Exception {
        MainActivity activity = openEditor();
        // Done closes the open background panel first, so the menu's Erase button can be tapped.
        activity.findViewById(R.id.done_bgs).performClick();
        Sticker cutOut = MainActivity.currentStickerView.getStickers().get(0);
        activity.findViewById(R.id.mainlayout_edit).performClick();

        // The eraser is started for a result and gets the sticker's id and both of its file paths,
        // so it can write the edited cut-out back to the same sticker.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(AutoMainActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(cutOut.id, request.intent.getIntExtra("stickerId", -1));
        assertEquals(cutOut.imagePath, request.intent.getStringExtra("originalImagePath"));
        assertEquals(cutOut.erasePath, request.intent.getStringExtra("stickerAppliedImagePath"));
    }

    @Test
    public void nextOpensThePhotoEditorWithTheComposition() throws Exception {
        MainActivity activity = openEditor();
        TemplateCategory fantasy = (TemplateCategory) ((TabPagerAdapter) activity.viewPager.getAdapter()).getItem(1);
        ((RecyclerView) fantasy.binding.recyclerView).getChildAt(0).findViewById(R.id.template_container).performClick();
        activity.findViewById(R.id.done_bgs).performClick();
        settle();
        // The saved composition takes this layout's size, so it must already be laid out with a
        // non-zero height.
        assertTrue(activity.tabBarLayout.getHeight() > 0);
        // A finger on the title bar's Save icon: the tap goes to show_layout around it.
        View save = activity.findViewById(R.id.nextimg);
        int[] at = new int[2];
        // The decor view spans the whole window, so window coordinates of the icon's centre are
        // also the decor view's touch coordinates.
        save.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            touch(activity.getWindow().getDecorView(), down, action, at[0] + save.getWidth() / 2f, at[1] + save.getHeight() / 2f);
        }
        Intent next = null;
        long end = System.currentTimeMillis() + WAIT_SECONDS * 1000L;
        // Polls like waitFor, but keeps each started intent as it is read, because reading it off
        // the queue removes it.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(next);
        assertEquals(PhotoEditorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("done", next.getStringExtra("MESSAGE"));
        assertEquals("aws", next.getStringExtra("datafrom"));
        // The editor saves the composition to a file and stores its path under "sendtoedit" for
        // the next screen to read.
        String saved = PreferenceManager.getDefaultSharedPreferences(activity).getString("sendtoedit", null);
        assertNotNull(saved);
        Bitmap composition = decode(new File(saved));
        // The composition matches the laid-out layout's width and height, so it is a capture of
        // that layout at its own size.
        assertEquals(activity.tabBarLayout.getWidth(), composition.getWidth());
        assertEquals(activity.tabBarLayout.getHeight(), composition.getHeight());
        Bitmap background = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fantasy_b1);
        // Both a pixel of the chosen background, taken at (120, 180), and the disc's orange must
        // appear; holds tolerates the small colour shifts of JPEG.
        assertTrue(holds(composition, background.getPixel(120, 180)));
        assertTrue(holds(composition, Color.rgb(220, 90, 30)));
    }
}
