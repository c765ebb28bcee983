/*
 * Checks each online picture search screen end to end against a local HTTP server whose handler
 * answers the search APIs with fixed JSON and serves single-colour PNGs for the picture URLs.
 * Every request the handler sees is logged in requested, and the tests assert on those entries
 * with wasRequested. Tests can swap unsplashAnswer or set picturesGone to change what the server
 * returns. Each test builds a screen, waits for its grid, taps a result and checks that exactly
 * one saved file has the expected centre colour. The Pexels and Pixabay tests also open the screen
 * from the editor with openSource and hand the result back to it.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.SearchActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.SearchClient;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pexels.Pexels_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.Pixabay_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash.Unsplash_search_activity;
import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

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
 * Searching online pictures for the background (Pexels, Unsplash, Google, Pixabay): the search
 * screens' APIs and the pictures are served by a local server (the https hosts redirected by
 * TestHosts, Pixabay's OkHttp requests passed on by TestProxy); a typed query fills the results
 * grid, and a tapped result is downloaded, saved under ImageDownloads/frames and handed back with
 * RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSearchTest {
    /**
     * Two clearly different colours, so one centre pixel shows which of the two results was
     * downloaded and saved.
     */
    private static final int FIRST = Color.rgb(40, 120, 70);
    private static final int SECOND = Color.rgb(150, 60, 30);

    /**
     * Started fresh before each test and stopped after it, so no log or answer carries over
     * between tests.
     */
    private HttpServer server;
    private TestProxy proxy;
    /** Each request as "path?query|Authorization header". */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /** Whether the pictures are gone from the server, so that their downloads fail. */
    private volatile boolean picturesGone;
    /** The Unsplash search's answer to a request's query string; null answers 404. */
    private volatile Function<String, String> unsplashAnswer;
    /** How many Unsplash searches have been answered. */
    private final AtomicInteger unsplashAnswered = new AtomicInteger();

    @Before
    public void serveTheSearch() throws Exception {
        // Both pictures are encoded once per test and served from memory for every request that
        // ends in 1.png or 2.png.
        byte[] first = png(FIRST);
        byte[] second = png(SECOND);
        String pexels = "{\"photos\":[{\"src\":{\"portrait\":\"https://images.pexels.com/p1.png\",\"medium\":\"https://images.pexels.com/p1.png\"}},"
                + "{\"src\":{\"portrait\":\"https://images.pexels.com/p2.png\",\"medium\":\"https://images.pexels.com/p2.png\"}}]}";
        String unsplash = "{\"total_pages\":1,\"results\":[{\"urls\":{\"regular\":\"https://images.unsplash.com/u1.png\"},\"user\":{\"username\":\"ann\"}},"
                + "{\"urls\":{\"regular\":\"https://images.unsplash.com/u2.png\"},\"user\":{\"username\":\"bob\"}}]}";
        String google = "{\"items\":[{\"link\":\"https://photos.example/g1.png\",\"image\":{\"thumbnailLink\":\"https://photos.example/t1.png\"}},"
                + "{\"link\":\"https://photos.example/g2.png\",\"image\":{\"thumbnailLink\":\"https://photos.example/t2.png\"}}]}";
        // Default answer: one page with two results. Tests that need paging, delays or failures
        // replace it before building the screen.
        unsplashAnswer = query -> unsplash;
        String pixabay = "{\"hits\":[{\"webformatURL\":\"https://pixabay.com/get/x1.png\"},{\"webformatURL\":\"https://pixabay.com/get/x2.png\"}]}";
        // The handler returns a body, or null for a request it does not answer. The API paths are
        // checked before picturesGone, so searches keep working after the pictures are removed.
        // Thumbnail URLs such as t1.png also end in 1.png or 2.png, so they get the same two
        // pictures.
        server = TestHosts.serve(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The query and the Authorization header are logged along with the path. This lets
            // tests check the typed word and the Pexels key, which travels in the header.
            requested.add(path + "?" + exchange.getRequestURI().getQuery() + "|" + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = null;
            if (path.equals("/api.pexels.com/v1/search")) {
                body = pexels.getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api.unsplash.com/search/photos")) {
                String answer = unsplashAnswer.apply(exchange.getRequestURI().getQuery());
                body = answer == null ? null : answer.getBytes(StandardCharsets.UTF_8);
                // The count goes up only after the answer function returns, so a held answer does
                // not count until its latch is released.
                unsplashAnswered.incrementAndGet();
            } else if (path.equals("/customsearch/v1")) {
                // Two results in all: the pages after the first (asked for on scrolling) are empty.
                boolean firstPage = ("&" + exchange.getRequestURI().getQuery() + "&").contains("&start=1&");
                body = (firstPage ? google : "{\"items\":[]}").getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/pixabay.com/api/")) {
                // Hits for "forest" only: another word finds nothing.
                boolean forest = exchange.getRequestURI().getQuery().contains("q=forest");
                body = (forest ? pixabay : "{\"hits\":[]}").getBytes(StandardCharsets.UTF_8);
            } else if (picturesGone) {
                body = null;
            } else if (path.endsWith("1.png")) {
                body = first;
            } else if (path.endsWith("2.png")) {
                body = second;
            }
            return body;
        });
        // Started after the server so that requests it forwards always find it running.
        proxy = TestProxy.start();
    }

    @After
    public void stopServer() throws Exception {
        // The proxy stops before the server it forwards to.
        proxy.stop();
        TestHosts.stop(server);
    }

    /** Holds a request until the latch is let go (at most 10 s), as a slow network would. */
    private static void hold(CountDownLatch latch) {
        try {
            // The wait gives up after 10 s even if the latch is never released, so a test that
            // forgets countDown still ends.
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }

    private static byte[] png(int color) {
        // 60x80 pixels, so (30, 40) is the centre. PNG is lossless, so the saved file's centre
        // pixel equals the colour exactly.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /**
     * Matches by prefix. A start that stops before the "|" accepts any Authorization header, and
     * one that stops inside the query accepts any later parameters.
     */
    private boolean wasRequested(String start) {
        for (String request : requested) {
            if (request.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits for the search screen to finish with RESULT_OK and checks the one picture it saved under
     * ImageDownloads/frames, of the given colour.
     */
    private static void assertReturnsTheSavedPicture(Activity search, int colour) throws Exception {
        MainActivityTest.waitFor(search::isFinishing);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        File[] saved = new File(search.getFilesDir(), "Nature Bg Changer/ImageDownloads/frames").listFiles();
        // A missing folder (listFiles gives null) counts as zero files, so the check fails on the
        // count instead of throwing.
        assertEquals(1, saved == null ? 0 : saved.length);
        assertEquals(colour, MainActivityTest.decode(saved[0]).getPixel(30, 40));
    }

    /** Waits until the grid shows the given number of rows, laid out. */
    private static void waitForRows(RecyclerView grid, int rows) throws InterruptedException {
        MainActivityTest.waitFor(() -> {
            // The grid is measured and laid out on each poll at 1080x1920 px. Without this
            // getChildCount stays 0, because only laid-out rows become child views.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
            // The adapter count and the child count must both equal rows, so every row must fit
            // inside 1920 px.
            return grid.getAdapter().getItemCount() == rows && grid.getChildCount() == rows;
        });
        assertEquals(rows, grid.getAdapter().getItemCount());
    }

    /** Opens the search source of the editor's background panel as its launcher does. */
    private static ShadowActivity.IntentForResult openSource(MainActivity main, int source, Class<?> screen) throws Exception {
        TemplateCategory category = new TemplateCategory();
        // The panel fragment must be attached and settled before openSource can start an activity
        // from it.
        main.getSupportFragmentManager().beginTransaction().add(category, "backgrounds").commit();
        MainActivityTest.settle();
        TemplateCategory.openSource(category, source);
        // The launch is taken from the editor's shadow. The same intent builds the search screen
        // and later matches the result handed back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /** Back in the editor, the picture the search downloaded becomes the background. */
    private static void assertBecomesTheBackground(MainActivity main, ShadowActivity.IntentForResult request, Activity search, int color)
            throws Exception {
        // Hands the search screen's own result intent to the editor, as if the screen had returned
        // to it.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        MainActivityTest.settle();
        Bitmap background = ((BitmapDrawable) MainActivity.originalImageView.getDrawable()).getBitmap();
        // Reads the centre pixel, so the check holds however the editor scales the picture.
        assertEquals(color, background.getPixel(background.getWidth() / 2, background.getHeight() / 2));
    }

    @Test
    public void pexelsSearchShowsTheResultsAndTheTappedPictureIsSavedAndReturned() throws Exception {
        // The key is written before the screen is built so that the screen can read it.
        FirebaseDatabase.getInstance().getReference().child("pexels_api_key").setValue("pexels-key");
        // The editor's background panel opens the Pexels search (source 1) through its launcher.
        MainActivity main = MainActivityTest.openEditor();
        // Source 1 of the background panel is the Pexels screen.
        ShadowActivity.IntentForResult request = openSource(main, 1, Pexels_search_activity.class);
        Pexels_search_activity search = Robolectric.buildActivity(Pexels_search_activity.class, request.intent).setup().get();
        RecyclerView grid = search.findViewById(R.id.idRVWallpapers);
        // The screen opens with a grid of nature backgrounds.
        waitForRows(grid, 2);
        // The opening search uses per_page=50. The prefix ends at "|", so the header is not
        // checked here.
        assertTrue(requested.toString(), wasRequested("/api.pexels.com/v1/search?query=Nature Backgrounds&per_page=50&page=1|"));

        ((EditText) search.findViewById(R.id.etQuery)).setText("forest");
        search.findViewById(R.id.btnSearch).performClick();
        waitForRows(grid, 2);
        // The typed search uses per_page=200 and sends the key stored at the start of the test as
        // its Authorization header.
        assertTrue(requested.toString(), requested.contains("/api.pexels.com/v1/search?query=forest&per_page=200&page=1|pexels-key"));

        // The second row's result is p2.png, which is served as SECOND.
        grid.getChildAt(1).performClick();

        assertReturnsTheSavedPicture(search, SECOND);
        assertTrue(wasRequested("/images.pexels.com/p2.png"));
        // The screen also keeps the decoded picture in a static field, which is checked here.
        assertEquals(SECOND, Pexels_search_activity.myBitmap.getPixel(30, 40));

        assertBecomesTheBackground(main, request, search, SECOND);
    }

    @Test
    public void aPexelsPictureThatFailsToDownloadReturnsNothing() throws Exception {
        FirebaseDatabase.getInstance().getReference().child("pexels_api_key").setValue("pexels-key");
        Pexels_search_activity search = Robolectric.buildActivity(Pexels_search_activity.class).setup().get();
        RecyclerView grid = search.findViewById(R.id.idRVWallpapers);
        waitForRows(grid, 2);
        // Set after the grid has shown its rows, so only the download triggered by the tap fails.
        picturesGone = true;
        // Clears the log so the wait below sees only the tap's download request.
        requested.clear();

        grid.getChildAt(1).performClick();
        // Waits for the failed download and for the loading dialog to close, then checks that the
        // screen stays open without a result.
        MainActivityTest.waitFor(() -> wasRequested("/images.pexels.com/p2.png") && !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(search.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
    }

    @Test
    public void unsplashSearchShowsTheResultsAndTheTappedPictureIsSavedAndReturned() throws Exception {
        FirebaseDatabase.getInstance().getReference().child("unsplash_access_key").setValue("unsplash-key");
        Unsplash_search_activity search = Robolectric.buildActivity(Unsplash_search_activity.class).setup().get();
        RecyclerView grid = search.findViewById(R.id.recyclerView);
        // The screen searches as soon as it opens. That search is waited out and settled before
        // the log is cleared, so the next check sees only the typed search.
        MainActivityTest.waitFor(() -> wasRequested("/api.unsplash.com/search/photos"));
        MainActivityTest.settle();
        requested.clear();

        ((EditText) search.findViewById(R.id.etQuery)).setText("forest");
        search.findViewById(R.id.btnSearch).performClick();
        MainActivityTest.waitFor(() -> wasRequested("/api.unsplash.com/search/photos"));
        MainActivityTest.settle();
        waitForRows(grid, 2);
        // The typed word is sent as the query parameter after page and client_id, and the key read
        // from the database is sent as client_id.
        assertTrue(requested.toString(), wasRequested("/api.unsplash.com/search/photos?page=1&client_id=unsplash-key&query=forest"));

        // The first row is u1.png, which is served as FIRST.
        grid.getChildAt(0).performClick();

        assertReturnsTheSavedPicture(search, FIRST);
        assertTrue(wasRequested("/images.unsplash.com/u1.png"));
        assertNotNull(Unsplash_search_activity.myBitmap);
        assertEquals(FIRST, Unsplash_search_activity.myBitmap.getPixel(30, 40));
    }

    /** Six results on each of two pages: scrolling the first grid fetches the second, last page. */
    @Test
    public void unsplashFirstGridLoadsItsLastPageOnTheMainThread() throws Exception {
        FirebaseDatabase.getInstance().getReference().child("unsplash_access_key").setValue("unsplash-key");
        StringBuilder results = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Six entries, all pointing at u1.png, are built so each page fills six rows.
            results.append(i == 0 ? "" : ",").append("{\"urls\":{\"regular\":\"https://images.unsplash.com/u1.png\"},\"user\":{\"username\":\"ann\"}}");
        }
        CountDownLatch pageTwoHeld = new CountDownLatch(1);
        // Only page 2 is held. Page 1 answers at once, and total_pages 2 tells the screen that one
        // more page exists.
        unsplashAnswer = query -> {
            if (query.startsWith("page=2&")) {
                hold(pageTwoHeld);
            }
            return "{\"total_pages\":2,\"results\":[" + results + "]}";
        };
        Unsplash_search_activity search = Robolectric.buildActivity(Unsplash_search_activity.class).setup().get();
        RecyclerView grid = search.findViewById(R.id.recyclerView);
        waitForRows(grid, 6);
        // The screen's default query, with the space sent as "+".
        String pageTwo = "/api.unsplash.com/search/photos?page=2&client_id=unsplash-key&query=Nature+Backgrounds";
        MainActivityTest.waitFor(() -> wasRequested(pageTwo));
        assertTrue(requested.toString(), wasRequested(pageTwo));

        // The second page reaches the grid's rows through the main thread, which is not run here.
        pageTwoHeld.countDown();
        // Polls for up to 500 × 20 ms = 10 s until both pages have been answered.
        for (int i = 0; i < 500 && unsplashAnswered.get() < 2; i++) {
            Thread.sleep(20);
        }
        // Gives the screen time to handle the second answer on its own threads.
        Thread.sleep(500);
        // images still holds only the first six entries; page two reaches the grid's rows only
        // through the main thread.
        assertEquals(6, search.images.size());
        // Once the main thread handles page two, the grid shows 6 + 6 = 12 rows.
        MainActivityTest.waitFor(() -> grid.getAdapter().getItemCount() == 12);
        assertEquals(12, grid.getAdapter().getItemCount());
    }

    @Test
    public void anUnsplashSearchOnASlowNetworkLeavesTheScreenAndItsGridUsable() throws Exception {
        FirebaseDatabase.getInstance().getReference().child("unsplash_access_key").setValue("unsplash-key");
        Unsplash_search_activity search = Robolectric.buildActivity(Unsplash_search_activity.class).setup().get();
        RecyclerView grid = search.findViewById(R.id.recyclerView);
        waitForRows(grid, 2);
        int answered = unsplashAnswered.get();
        CountDownLatch held = new CountDownLatch(1);
        // The current answer is kept so the held version can still return it once released.
        Function<String, String> answer = unsplashAnswer;
        unsplashAnswer = query -> {
            hold(held);
            return answer.apply(query);
        };

        ((EditText) search.findViewById(R.id.etQuery)).setText("forest");
        search.findViewById(R.id.btnSearch).performClick();
        // The click came back before the server answered, and the grid still holds its rows.
        assertEquals(answered, unsplashAnswered.get());
        assertEquals(2, grid.getAdapter().getItemCount());

        held.countDown();
        // The wait ends only after two more answers and a closed dialog.
        MainActivityTest.waitFor(() -> unsplashAnswered.get() == answered + 2 && !ShadowDialog.getLatestDialog().isShowing());
        // The screen adds " Backgrounds" to the typed word, which arrives as "forest+Backgrounds".
        assertTrue(requested.toString(), wasRequested("/api.unsplash.com/search/photos?page=1&client_id=unsplash-key&query=forest+Backgrounds"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitForRows(grid, 2);
    }

    @Test
    public void anUnsplashSearchTheServerRefusesClosesItsLoadingDialog() throws Exception {
        // Every Unsplash search is refused, and no key is stored in the database for this test.
        unsplashAnswer = query -> null;
        Unsplash_search_activity search = Robolectric.buildActivity(Unsplash_search_activity.class).setup().get();
        // The wait ends once the request was sent and the loading dialog has closed.
        MainActivityTest.waitFor(() -> wasRequested("/api.unsplash.com/search/photos") && !ShadowDialog.getLatestDialog().isShowing());

        assertTrue(wasRequested("/api.unsplash.com/search/photos"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(search.isFinishing());
    }

    @Test
    public void googleSearchShowsTheResultsAndTheTappedPictureIsSavedAndReturned() throws Exception {
        FirebaseDatabase.getInstance().getReference().child("nature_google_image_search").setValue("google-key");
        FirebaseDatabase.getInstance().getReference().child("nature_image_google_key").setValue("engine-id");
        // The endpoint is a static field, so it is restored in the finally block; otherwise later
        // tests would be sent to this test's server.
        String endpoint = SearchClient.apiUrl;
        // The endpoint is a setting: here the local server (plain http, not redirected).
        SearchClient.apiUrl = "http://localhost:" + server.getAddress().getPort() + "/customsearch/v1";
        try {
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
            GridView grid = search.findViewById(R.id.gvResults);

            ((EditText) search.findViewById(R.id.etQuery)).setText("forest");
            search.findViewById(R.id.btnSearch).performClick();
            MainActivityTest.waitFor(() -> grid.getAdapter().getCount() == 2);
            assertEquals(2, grid.getAdapter().getCount());
            // The loop keeps the last customsearch request logged, because scrolling can ask for
            // later pages after the first one.
            String request = null;
            for (String r : requested) {
                if (r.startsWith("/customsearch/v1?")) {
                    request = r;
                }
            }
            assertNotNull(requested.toString(), request);
            // Checks that the key, the engine id, the typed word, the image type and the first
            // page all go in the query.
            assertTrue(request, request.contains("key=google-key") && request.contains("cx=engine-id")
                    && request.contains("q=forest") && request.contains("searchType=image") && request.contains("start=1"));

            // Position 1 is g2.png, served as SECOND. No view is passed, so the grid's item click
            // listener gets a null view.
            grid.performItemClick(null, 1, 1);

            assertReturnsTheSavedPicture(search, SECOND);
            assertTrue(wasRequested("/photos.example/g2.png"));
        } finally {
            SearchClient.apiUrl = endpoint;
        }
    }

    /**
     * Pixabay goes through Retrofit/OkHttp, which reaches the local server through TestProxy: a
     * word with no hits leaves the screen usable, one with hits fills the grid, and the tapped
     * picture is saved and becomes the editor's background.
     */
    @Test
    public void pixabaySearchShowsTheResultsAndTheTappedPictureBecomesTheBackground() throws Exception {
        MainActivity main = MainActivityTest.openEditor();
        // Source 0 of the background panel is the Pixabay screen.
        ShadowActivity.IntentForResult request = openSource(main, 0, Pixabay_search_activity.class);
        Pixabay_search_activity search = Robolectric.buildActivity(Pixabay_search_activity.class, request.intent).setup().get();
        RecyclerView grid = search.findViewById(R.id.activity_main_list);
        EditText query = search.findViewById(R.id.etQuery);
        View noResults = search.findViewById(R.id.activity_main_no_results_text);
        // The screen opens with a search for nature backgrounds, which finds nothing here.
        MainActivityTest.waitFor(() -> noResults.getVisibility() == View.VISIBLE);

        query.setText("nothing");
        search.findViewById(R.id.btnSearch).performClick();
        // The loading dialog is already showing when the click returns, before any answer arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MainActivityTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, noResults.getVisibility());
        // The prefix ends after the q parameter, so any later parameters match.
        assertTrue(requested.toString(), wasRequested("/pixabay.com/api/?key=YOUR_PIXABAY_API_KEY&q=nothing&"));

        query.setText("forest");
        search.findViewById(R.id.btnSearch).performClick();
        waitForRows(grid, 2);
        // Results hide the no-results text again.
        assertEquals(View.GONE, noResults.getVisibility());
        assertTrue(requested.toString(), wasRequested("/pixabay.com/api/?key=YOUR_PIXABAY_API_KEY&q=forest&orientation=all&page=1&per_page=20|"));

        // The tap goes to the image inside the second row, not to the row itself.
        grid.getChildAt(1).findViewById(R.id.piximage).performClick();

        assertReturnsTheSavedPicture(search, SECOND);
        assertBecomesTheBackground(main, request, search, SECOND);
    }

    /**
     * With the https proxy a closed port, as surefire leaves it, the Pixabay search fails and the
     * screen must not stay locked behind its not-cancellable "loading" dialog.
     */
    @Test
    public void failedPixabaySearchLeavesTheScreenUsable() throws Exception {
        // Set before the screen is built so that its search goes to this port.
        System.setProperty("https.proxyPort", "9");
        Pixabay_search_activity search = Robolectric.buildActivity(Pixabay_search_activity.class).setup().get();
        RecyclerView grid = search.findViewById(R.id.activity_main_list);

        ((EditText) search.findViewById(R.id.etQuery)).setText("forest");
        search.findViewById(R.id.btnSearch).performClick();
        // Same pattern as the working search: the dialog is up when the click returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MainActivityTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The failed search leaves the grid with no rows and the screen open.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertFalse(search.isFinishing());
    }
}
