/*
 * Tests the home screen's frame flow against a local server. Setup serves one frame zip under a
 * fixed path and saves start data with English tab names. The success test taps the first frame,
 * waits for the picker request, checks the unpacked files and cached background, then opens the
 * editor on the picked photo and checks the drawn layers. The failure tests make the server answer
 * nothing or cut the body off halfway. They check that no dialog stays open, nothing is started,
 * and the next home screen requests the zip again.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Putting a photo into a nature frame: a tap on a frame tile of the home screen downloads the
 * frame's zip (served here by a local server, the https host redirected by TestHosts), unpacks it,
 * asks the photo picker for a picture and opens the editor with it in front of the frame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameDownloadTest {
    /**
     * Each tab name maps to itself, so the saved language data gives the tabs English titles.
     */
    private static final String ENGLISH = "{\"Nature\":\"Nature\",\"Flower\":\"Flower\",\"Sunset\":\"Sunset\"}";
    /**
     * Package-visible so that DownloadsTest can check its template against the same two colours.
     */
    static final int BACKGROUND = Color.rgb(20, 90, 160);
    static final int BORDER = Color.rgb(200, 160, 40);

    private HttpServer server;
    private final List<String> requested = new ArrayList<>();
    /**
     * Any value other than 200 makes the handler find nothing for every path.
     */
    private int status = 200;
    /** Whether the zip's download breaks off halfway. */
    private boolean cutOff;

    @Before
    public void serveTheFrame() throws Exception {
        // Built once per test; the handler serves this same byte array on every request.
        byte[] zip = frameZip("nature1");
        server = TestHosts.serve(exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            // Only the one zip path counts as found, and only while status is 200.
            boolean found = status == 200 && exchange.getRequestURI().getPath().equals("/assets-store.example/Categories/nature1.zip");
            if (found && cutOff) {
                // dropHalfway always throws, so the return below is not reached in this case.
                dropHalfway(exchange, zip);
            }
            return found ? zip : null;
        });
        HomeScreen.saveDownloadedData("/startdata/Jsondatanaturev3.txt", ENGLISH);
    }

    @After
    public void stopServer() {
        TestHosts.stop(server);
    }

    /**
     * A frame's zip as the store packs it: a folder with the background (_b) and the foreground (_f), a
     * wide border round an opening.
     */
    static byte[] frameZip(String name) throws Exception {
        // Both layers are 90x120. The foreground is BORDER everywhere except a cleared window from
        // (30, 30) to (60, 90).
        Bitmap background = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888);
        background.eraseColor(BACKGROUND);
        Bitmap foreground = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(foreground);
        canvas.drawColor(BORDER);
        canvas.clipRect(30, 30, 60, 90);
        // CLEAR mode wipes the clipped window to full transparency. Drawing TRANSPARENT with the
        // default mode would leave BORDER in place.
        canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // A directory entry comes first, then both PNGs inside it, named <name>_b.png and
            // <name>_f.png.
            zip.putNextEntry(new ZipEntry(name + "/"));
            zip.putNextEntry(new ZipEntry(name + "/" + name + "_b.png"));
            // compress writes into the entry just opened; putNextEntry closes the previous entry
            // before starting the next.
            background.compress(Bitmap.CompressFormat.PNG, 100, zip);
            zip.putNextEntry(new ZipEntry(name + "/" + name + "_f.png"));
            foreground.compress(Bitmap.CompressFormat.PNG, 100, zip);
        }
        return bytes.toByteArray();
    }

    /** Sends the first half of the zip, then drops the connection, as a network failing mid-download does. */
    private static void dropHalfway(HttpExchange exchange, byte[] zip) {
        try {
            // A length of 0 makes HttpServer send a chunked body, so the headers give no hint that
            // the body will be short.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(zip, 0, zip.length / 2);
            exchange.getResponseBody().flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The method always ends by throwing, so the chunked body is never terminated and the
        // handler never returns the zip itself.
        throw new UncheckedIOException(new IOException("connection dropped"));
    }

    /** Taps the first frame tile of the home screen's first tab. */
    private static void tapFirstFrame(LaunchPage page) {
        // recyclerview_stickers holds the frame tiles, and the adapter check makes a wrong list
        // fail plainly.
        RecyclerView grid = page.findViewById(R.id.recyclerview_stickers);
        assertTrue(grid.getAdapter() instanceof PhotoFrameAdapter);
        grid.getChildAt(0).findViewById(R.id.imageview).performClick();
    }

    /**
     * Pops recorded starts-for-result until it finds a photo-picker request; others popped on the
     * way are lost, and null means none was made.
     */
    private static ShadowActivity.IntentForResult pickerRequest(LaunchPage page) {
        ShadowActivity.IntentForResult request;
        while ((request = shadowOf(page).getNextStartedActivityForResult()) != null) {
            if (MediaStore.ACTION_PICK_IMAGES.equals(request.intent.getAction())) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void tappedFrameIsDownloadedAndThePickedPhotoOpensInIt() throws Exception {
        File picture = MainActivityTest.writePicture();
        // The picked photo is answered by a content provider registered under the authority
        // "media", which reads the picture written above.
        MainActivityTest.PickedPhotos.path = picture.getAbsolutePath();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(MainActivityTest.PickedPhotos.class).create(info);
        LaunchPage page = HomeScreen.open();

        tapFirstFrame(page);
        // The Nature tab's frames unpack into Nature Bg Changer/Nature Templetes/<zip name> in the
        // files directory.
        File folder = new File(page.getFilesDir(), "Nature Bg Changer/Nature Templetes/nature1.zip");
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // The wait assigns the request the moment it is popped, because a popped request cannot be
        // read again.
        MainActivityTest.waitFor(() -> (picker[0] = pickerRequest(page)) != null);

        assertTrue(requested.contains("/assets-store.example/Categories/nature1.zip"));
        assertTrue(new File(folder, "nature1_b.png").isFile());
        assertTrue(new File(folder, "nature1_f.png").isFile());
        // The unpacked background is also kept in FrameListFragment.cachedBitmap; (45, 60) is a
        // background pixel.
        assertEquals(BACKGROUND, FrameListFragment.cachedBitmap.getPixel(45, 60));
        assertNotNull(picker[0]);

        // Builds the intent the page would send to the editor once the picker returns the picture.
        Intent editor = MainActivityTest.editorForPickedPhoto(page, picker[0].intent, picture);

        // The editor puts the frame's background behind the cut-out and its foreground in front.
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, editor).setup().get();
        MainActivityTest.waitFor(() -> MainActivity.currentStickerView.getStickers().size() == 1);
        Bitmap shownBackground = ((BitmapDrawable) MainActivity.originalImageView.getDrawable()).getBitmap();
        Bitmap shownForeground = ((BitmapDrawable) MainActivity.resultImageView.getDrawable()).getBitmap();
        assertEquals(BACKGROUND, shownBackground.getPixel(45, 60));
        assertEquals(BORDER, shownForeground.getPixel(2, 2));
        assertEquals(Color.TRANSPARENT, shownForeground.getPixel(45, 60));

        // Drawn, the photo shows in the frame's opening and the frame's border lies over its edge.
        Bitmap screen = Bitmap.createBitmap(shown.tabBarLayout.getWidth(), shown.tabBarLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // The whole layout is drawn into a bitmap, so the check covers the stacking of the layers,
        // not each view alone.
        shown.tabBarLayout.draw(new Canvas(screen));
        float[] cutOut = MainActivity.currentStickerView.getStickers().get(0).getMappedBoundPoints();
        int middle = screen.getHeight() / 2;
        // The middle of the drawn layout must show the photo's colour through the frame's opening.
        assertEquals(Color.rgb(220, 90, 30), screen.getPixel(screen.getWidth() / 2, middle));
        // cutOut[0] is the x of the cut-out's first mapped corner. Two pixels to its right the
        // frame's border must cover the photo.
        assertEquals(BORDER, screen.getPixel((int) cutOut[0] + 2, middle));
    }

    @Test
    public void frameTheServerDoesNotHaveOpensNothingAndIsFetchedAgainNextTime() throws Exception {
        // With any status but 200 the handler finds nothing for the zip.
        status = 404;
        assertFailedDownloadOpensNothingAndIsFetchedAgain();
    }

    @Test
    public void frameWhoseDownloadBreaksOffOpensNothingAndIsFetchedAgainNextTime() throws Exception {
        // The handler sends half the zip and then drops the connection.
        cutOff = true;
        assertFailedDownloadOpensNothingAndIsFetchedAgain();
    }

    private void assertFailedDownloadOpensNothingAndIsFetchedAgain() throws Exception {
        String zipPath = "/assets-store.example/Categories/nature1.zip";
        LaunchPage page = HomeScreen.open();

        tapFirstFrame(page);
        // The wait ends once the zip has been requested, and settle then lets the failed
        // download's remaining work run before the checks.
        MainActivityTest.waitFor(() -> requested.contains(zipPath));
        MainActivityTest.settle();

        // The last dialog shown must be closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(pickerRequest(page));
        // Neither the picker nor any other activity may have been started.
        assertNull(shadowOf(page).getNextStartedActivity());

        // The failed download doesn't mark the frame as downloaded: the next home screen fetches it again.
        requested.clear();
        LaunchPage next = HomeScreen.open();
        tapFirstFrame(next);
        MainActivityTest.waitFor(() -> requested.contains(zipPath));
        MainActivityTest.settle();
        assertTrue(requested.contains(zipPath));
        // The retried download fails the same way, so again no picker is asked for.
        assertNull(pickerRequest(next));
    }
}
