/*
 * Robolectric tests of files the app downloads, with a local HttpServer standing in for the app's
 * https hosts through TestHosts. Each request's raw path is recorded and answered from the served
 * map, and an unknown path gets a 404. The first test opens the background changer, waits for the
 * trending titles, then saves from the photo editor. On the share screen it checks the trending
 * frame list and its grid. The second checks that opening the home screen saves the promotion
 * list.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivityTest;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Lists downloaded from the app's hosts (served here by a local server, the https hosts redirected
 * by TestHosts): the trending frames, fetched when the background changer opens and shown on the
 * share screen, and the promotion list, fetched when the home screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendingTest {
    /**
     * The trending JSON, with one line break inside it. The saved file is compared with this
     * string once the break is removed.
     */
    private static final String TRENDING = "{\"trending\": [{\"trend1\": \"Lake\", \"trend2\": \"Forest\", \"trend3\": \"Sky\"}],\n"
            + " \"TrendingFrames\": [{\"type\": \"Flower\", \"tittle\": \"Flowers in bloom\", \"icon\": \"flower.png\"}]}";

    private HttpServer server;
    private final Map<String, byte[]> served = new HashMap<>();
    private final List<String> requested = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = TestHosts.serve(exchange -> {
            String path = exchange.getRequestURI().getRawPath();
            requested.add(path);
            return served.get(path);
        });
    }

    @After
    public void stopServer() {
        // Clears the server property as well as stopping the server, so a later test class is not
        // pointed at a dead port.
        TestHosts.stop(server);
    }

    @Test
    public void trendingFramesAreDownloadedByTheEditorAndShownOnTheShareScreen() throws Exception {
        // The key is /host/path, because TestHosts prefixes each path with its original host.
        served.put("/trending-data.example/gettrending.txt", TRENDING.getBytes(StandardCharsets.UTF_8));
        HomeScreen.saveDownloadedData("/startdata/Jsondatanaturev3.txt", "{\"Nature\":\"Nature\",\"Flower\":\"Flower\",\"Sunset\":\"Sunset\"}");
        HomeScreen.open();

        MainActivity changer = MainActivityTest.openEditor();
        File trending = new File(changer.getFilesDir(), ".TrendingFile/gettrending.txt");
        // trendingTitle1 is static and filled in the background, so the test polls until "Lake"
        // appears instead of asserting at once.
        MainActivityTest.waitFor(() -> "Lake".equals(MainActivity.trendingTitle1));
        assertTrue(requested.contains("/trending-data.example/gettrending.txt"));
        // The file must equal the served text with its newline removed, so the saved copy contains
        // no line breaks.
        assertEquals(TRENDING.replace("\n", ""), new String(Files.readAllBytes(trending.toPath()), StandardCharsets.UTF_8));
        assertEquals("Forest", MainActivity.trendingTitle2);
        assertEquals("Sky", MainActivity.trendingTitle3);

        // A second editor, PhotoEditorActivity, whose save button leads to the share screen.
        PhotoEditorActivity editor = PhotoEditorActivityTest.openEditor();
        editor.findViewById(R.id.imageViewSaveFinal).performClick();
        // Saving starts the next activity asynchronously, so the test waits until a started intent
        // is queued before taking it.
        PhotoEditorActivityTest.waitUntil("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        // started as Sharing_actTest does: its view button swings without end
        Sharing_act screen = Robolectric.buildActivity(Sharing_act.class, intent).create().start().postCreate(null).resume().get();
        // Clearing both listeners stops the two animations from starting each other again without
        // end.
        screen.firstAnimation.setAnimationListener(null);
        screen.secondAnimation.setAnimationListener(null);
        // The frame grid fragment and its items are filled later, so both must be non-null before
        // they are read.
        MainActivityTest.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fr) != null
                && ((FrameListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fr)).items != null);

        // One entry is parsed from the TrendingFrames array of the served file.
        assertEquals(1, screen.trendingFrames.size());
        assertEquals("Flower", screen.trendingFrames.get(0).type);
        assertEquals("flower.png", screen.trendingFrames.get(0).icon);
        assertEquals("Flowers in bloom", screen.titleView.getText().toString());
        assertEquals(View.VISIBLE, screen.titleView.getVisibility());
        FrameListFragment grid = (FrameListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fr);
        // The folder name is the frame type followed by " Templetes", spelled as the screen uses
        // it.
        assertEquals("Flower Templetes", grid.folderName);
        List<String> keys = new ArrayList<>();
        for (Object item : grid.items) {
            keys.add(((CategoryItem) item).key);
        }
        // Three item keys are expected, numbered after the type: flower1 to flower3.
        assertEquals(List.of("flower1", "flower2", "flower3"), keys);
        assertTrue(grid.recyclerView.getAdapter() instanceof PhotoFrameAdapter);
        assertEquals(3, grid.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void thePromotionListIsSavedWhenTheHomeScreenOpensOnline() throws Exception {
        byte[] promotions;
        try (InputStream in = TrendingTest.class.getResourceAsStream("/exit/pramotionaladds.txt")) {
            promotions = in.readAllBytes();
        }
        // getRawPath keeps %2F encoded, so the key must carry the escaped slashes exactly as they
        // appear in the storage URL.
        String path = "/firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/dynamicads%2Ftextfile%2Fpramotionaladds.txt";
        served.put(path, promotions);
        LaunchPage home = HomeScreen.open();

        // Written as a side effect of opening the home screen, which is why the test polls for the
        // file.
        File saved = new File(home.getFilesDir(), ".Maplecrestto/pramotionaladds.txt");
        MainActivityTest.waitFor(saved::isFile);
        assertTrue(requested.contains(path));
        // As with the trending file, line breaks are removed from the saved copy.
        assertEquals(new String(promotions, StandardCharsets.UTF_8).replace("\n", ""),
                new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }
}
