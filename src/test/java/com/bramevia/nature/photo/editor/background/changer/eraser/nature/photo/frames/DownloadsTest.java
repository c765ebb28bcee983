/*
 * Tests the editor's two downloads against a local server whose handler records each requested
 * path and answers from the served map. The sticker test opens the editor, taps the sticker button
 * and waits for both the saved list and the picker request. It then feeds the picker's result back
 * and checks that the served leaf lands on the secondary canvas. The template test writes template
 * data and tab names to local storage, opens the editor on them, taps the Sunset template and
 * checks the shown layers. NetUtils.isReady is cleared before and after each test.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Downloads of the background-changer editor from the hosts the code names, served by a local
 * server (https redirected by TestHosts): the sticker list behind the sticker button, and a
 * background template's zip from the background panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadsTest {
    /**
     * The list as the server sends it: a category array naming Nature, and a "Nature Stickers"
     * array whose one entry points at leaf.png. Its embedded newline lets the test check that the
     * saved copy has the lines joined.
     */
    private static final String STICKER_LIST = "{\"Stickers\":[{\"name\":\"Nature\"}],\n"
            + "\"Nature Stickers\":[{\"id\":\"1\",\"url\":\"https://stickers-data.example/leaf.png\"}]}\n";
    /**
     * Data for two tabs, Nature and Sunset, each with one frame template. Every "false" in this
     * string is a pro field, so sunsetTab's replace flips both templates' pro flag together.
     */
    private static final String TEMPLATES = "{\"Templetes_web\":[{\"name\":\"Nature\"},{\"name\":\"Sunset\"}],"
            + "\"Templetes_custom\":[{\"name\":\"Nature\"},{\"name\":\"Sunset\"}],"
            + "\"Nature Templetes\":[{\"id\":\"nature1\",\"type\":\"frame\",\"zipname\":\"nature1.zip\",\"pro\":false,\"thumb\":\"nature1.jpg\",\"url\":\"nature1.zip\"}],"
            + "\"Sunset Templetes\":[{\"id\":\"sunset1\",\"type\":\"frame\",\"zipname\":\"sunset1.zip\",\"pro\":false,\"thumb\":\"sunset1.jpg\",\"url\":\"sunset1.zip\"}]}";
    /**
     * A solid colour that makes the downloaded sticker's pixels recognisable on the canvas.
     */
    private static final int LEAF = Color.rgb(40, 180, 70);

    private HttpServer server;
    /**
     * Paths in request order. It is added to from the server's request handling while the test
     * thread reads it in its wait loops.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /**
     * Response bodies keyed by request path. Each test fills it before opening the editor, and a
     * path that is absent makes the handler return null.
     */
    private final Map<String, byte[]> served = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        // Cleared so that the assertion that the sticker download sets this static flag cannot
        // pass on a value left by an earlier test.
        NetUtils.isReady = false;
        // The path is recorded before the lookup, so requests the map cannot answer still appear
        // in requested.
        server = TestHosts.serve(exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            return served.get(path);
        });
    }

    @After
    public void stopServer() {
        TestHosts.stop(server);
        NetUtils.isReady = false;
    }

    /**
     * PNG is lossless, so the served sticker decodes to exactly LEAF again. The quality argument
     * of 100 has no effect for PNG.
     */
    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /** Opens the editor as PickerCallback does and waits until the cut-out is on the canvas. */
    private static MainActivity openEditor(boolean dataLoaded) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The picture MainActivityTest writes is passed as a file URI string.
        intent.putExtra("img_uri", Uri.fromFile(MainActivityTest.writePicture()).toString());
        intent.putExtra("openfrom", "mainpage");
        intent.putExtra("datafrom", "aws");
        // The sticker test passes false; the template test passes true after writing the template
        // file itself.
        intent.putExtra("isDataLoaded", dataLoaded);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The editor counts as ready once the photo's cut-out is the single sticker on the current
        // canvas.
        MainActivityTest.waitFor(() -> MainActivity.currentStickerView != null && MainActivity.currentStickerView.getStickers().size() == 1);
        return activity;
    }

    /**
     * Pops recorded starts-for-result until one targets Sticker_Selection. Any other request
     * popped on the way is lost, and null means none has been made yet.
     */
    private static ShadowActivity.IntentForResult stickerPickerRequest(MainActivity activity) {
        ShadowActivity.IntentForResult request;
        while ((request = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (request.intent.getComponent() != null
                    && Sticker_Selection.class.getName().equals(request.intent.getComponent().getClassName())) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void stickerButtonDownloadsTheListOpensThePickerAndThePickedStickerGoesOnTheCanvas() throws Exception {
        Bitmap leaf = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        leaf.eraseColor(LEAF);
        // Keys begin with the host name, the form in which requests for the https hosts reach the
        // local server.
        served.put("/stickers-data.example/naturestickers.txt", STICKER_LIST.getBytes(StandardCharsets.UTF_8));
        served.put("/stickers-data.example/leaf.png", png(leaf));
        MainActivity activity = openEditor(false);
        File list = new File(activity.getFilesDir(), "Nature Bg Changer/StickersDownloads/Nature.txt");

        // mainlayout4 is the sticker button.
        activity.findViewById(R.id.mainlayout4).performClick();
        MainActivityTest.settle();
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // A popped request cannot be read again, so the first match is kept in the one-element
        // array. The wait ends only when the list file also exists.
        MainActivityTest.waitFor(() -> (picker[0] != null || (picker[0] = stickerPickerRequest(activity)) != null) && list.isFile());

        assertTrue(requested.contains("/stickers-data.example/naturestickers.txt"));
        assertTrue(list.isFile());
        // The task joins the lines of the list.
        assertEquals(STICKER_LIST.replace("\n", ""), new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8));
        // The sticker download sets the flag that startServer cleared.
        assertTrue(NetUtils.isReady);
        assertNotNull(picker[0]);

        // The picker hands back the tapped sticker's address; the editor loads it onto its canvas.
        shadowOf(activity).receiveResult(picker[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("sticker", "https://stickers-data.example/leaf.png"));
        // The sticker goes on secondaryStickerView, a canvas separate from the cut-out's
        // currentStickerView.
        MainActivityTest.waitFor(() -> MainActivity.secondaryStickerView.getStickers().size() == 1);
        assertEquals(1, MainActivity.secondaryStickerView.getStickers().size());
        Bitmap added = ((BitmapSticker) MainActivity.secondaryStickerView.getStickers().get(0)).bitmap;
        // The centre pixel must equal LEAF, so the served PNG reached the canvas unchanged in
        // colour.
        assertEquals(LEAF, added.getPixel(added.getWidth() / 2, added.getHeight() / 2));
        assertTrue(requested.contains("/stickers-data.example/leaf.png"));
    }

    /**
     * Opens the editor on downloaded template data (Nature and Sunset, one template each, pro or
     * not) and returns its opening tab, Sunset.
     */
    static TemplateCategory sunsetTab(boolean pro) throws Exception {
        // The data is written under the files directory before the editor opens, where a finished
        // download would have left it.
        File json = new File(RuntimeEnvironment.getApplication().getFilesDir(), "AppDreamsFestival/Jsondatanaturev3.txt");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), TEMPLATES.replace("false", String.valueOf(pro)).getBytes(StandardCharsets.UTF_8));
        // The tab names the start screens keep for the chosen language.
        RuntimeEnvironment.getApplication().getSharedPreferences("language_data_prefs", 0).edit()
                .putString("language_data", "{\"en\":{\"Nature\":\"Nature\",\"Sunset\":\"Sunset\"}}").commit();
        MainActivity activity = openEditor(true);

        // Two tabs are expected, and the second one, Sunset, is the tab shown first.
        TabPagerAdapter pages = (TabPagerAdapter) activity.viewPager.getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        TemplateCategory sunset = (TemplateCategory) pages.getItem(1);
        // The tab's folder name is the data's array key, the tab name followed by " Templetes".
        assertEquals("Sunset Templetes", sunset.folderName);
        assertEquals(1, ((RecyclerView) sunset.binding.recyclerView).getAdapter().getItemCount());
        return sunset;
    }

    /** Taps the tab's template and waits until it is unpacked and its frame is on the canvas. */
    static void applyFirstTemplate(TemplateCategory tab) throws Exception {
        // The unpacked foreground is expected directly inside a folder named after the zip, under
        // the tab's folderPath.
        File frame = new File(tab.folderPath, "sunset1.zip/sunset1_f.png");
        ((RecyclerView) tab.binding.recyclerView).getChildAt(0).findViewById(R.id.template_container).performClick();
        // The wait needs both the file and the shown foreground. Its width must be 90, frameZip's
        // width, so that an earlier drawable does not count.
        MainActivityTest.waitFor(() -> frame.isFile() && MainActivity.resultImageView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) MainActivity.resultImageView.getDrawable()).getBitmap().getWidth() == 90);
    }

    @Test
    public void aTemplateNotYetDownloadedIsFetchedUnpackedAndGoesBehindTheCutOut() throws Exception {
        // The zip is served under Categories on the template host, while the data's url field
        // gives only the file name.
        served.put("/bg-templates.example/Categories/sunset1.zip", FrameDownloadTest.frameZip("sunset1"));
        TemplateCategory sunset = sunsetTab(false);
        File folder = new File(sunset.folderPath, "sunset1.zip");

        applyFirstTemplate(sunset);

        assertTrue(requested.contains("/bg-templates.example/Categories/sunset1.zip"));
        assertTrue(new File(folder, "sunset1_f.png").isFile());
        assertTrue(new File(folder, "sunset1_b.png").isFile());
        assertTrue(sunset.fileNames.contains("sunset1.zip"));
        // The background goes to originalImageView and the foreground to resultImageView. (45, 60)
        // lies inside the frame's transparent opening and (2, 2) on its border.
        Bitmap shownBackground = ((BitmapDrawable) MainActivity.originalImageView.getDrawable()).getBitmap();
        Bitmap shownForeground = ((BitmapDrawable) MainActivity.resultImageView.getDrawable()).getBitmap();
        assertEquals(FrameDownloadTest.BACKGROUND, shownBackground.getPixel(45, 60));
        assertEquals(FrameDownloadTest.BORDER, shownForeground.getPixel(2, 2));
        assertEquals(Color.TRANSPARENT, shownForeground.getPixel(45, 60));
        // Applying the template leaves the cut-out as the only sticker.
        assertEquals(1, MainActivity.currentStickerView.getStickers().size());
    }
}
