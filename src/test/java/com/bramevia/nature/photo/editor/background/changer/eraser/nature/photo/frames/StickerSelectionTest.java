/*
 * Serves one green 16 by 16 PNG from a local HTTP server for any path under /stickers/. It writes
 * a sticker list into the app's files folder naming two categories: Nature with two stickers and
 * Flower with one. Each test builds the picker, drains the main looper, and reads the tabs or the
 * first tab's grid. Tapping a sticker must finish with its URL as the result, a translated
 * category name must change only the tab title, and a stopped server must leave the picker open.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The sticker picker: tabs from the downloaded sticker list (StickersDownloads/Nature.txt), a grid
 * per tab, and a tapped sticker handed back to the editor. The sticker pictures come from a local
 * server, as they would come from the sticker host.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerSelectionTest {
    /**
     * The server is created fresh for each test and stopped after it. base is its /stickers/ URL
     * with the port it was given.
     */
    private HttpServer server;
    private String base;

    @Before
    public void serveStickersAndWriteTheList() throws Exception {
        Bitmap sticker = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        sticker.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system choose a free port, which is read back when base is built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Every request under /stickers/ gets the same PNG bytes with status 200, whatever the
        // file name, so leaf, tree and rose all load as the same picture.
        server.createContext("/stickers/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort() + "/stickers/";

        // The picker reads its list from this path. The Stickers array gives the tabs in order,
        // and each array named after a category plus " Stickers" holds that category's ids and
        // URLs.
        File list = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Nature Bg Changer/StickersDownloads/Nature.txt");
        list.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(list)) {
            writer.write("{\"Stickers\":[{\"name\":\"Nature\"},{\"name\":\"Flower\"}],\n"
                    + "\"Nature Stickers\":[{\"id\":\"1\",\"url\":\"" + base + "leaf.png\"},{\"id\":\"2\",\"url\":\"" + base + "tree.png\"}],\n"
                    + "\"Flower Stickers\":[{\"id\":\"3\",\"url\":\"" + base + "rose.png\"}]}\n");
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static List<String> tabTitles(Sticker_Selection selection) {
        TabLayout tabs = selection.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        return titles;
    }

    /**
     * Depth-first search for the first ImageView. It returns the view itself when that is one, and
     * null when the subtree holds none.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tappingAStickerReturnsItsAddress() throws Exception {
        ActivityController<Sticker_Selection> controller = Robolectric.buildActivity(Sticker_Selection.class, new Intent()).setup();
        Sticker_Selection selection = controller.get();
        // Drains posted work so that the tabs and grids built from the list exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Nature", "Flower"), tabTitles(selection));

        // Item 0 is the Nature tab's fragment, and its grid holds the two Nature stickers, leaf
        // and tree.
        StickerGridFragment nature = (StickerGridFragment) ((TabPagerAdapter) selection.viewPager.getAdapter()).getItem(0);
        RecyclerView grid = nature.recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(new File(selection.getFilesDir(), "Nature Bg Changer/Downloads/Stickers/Nature Stickers").isDirectory());

        // Child 1 is the second Nature sticker, so the expected result is base plus tree.png.
        firstImage(grid.getChildAt(1)).performClick();
        // Real time and looper time both advance, up to 100 rounds of 50 ms, so that work off the
        // main thread and callbacks posted back to it can both finish before the result is read.
        for (int i = 0; i < 100 && !selection.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(selection.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());
        assertEquals(base + "tree.png", shadowOf(selection).getResultIntent().getStringExtra("sticker"));
    }

    @Test
    public void tabsTakeTheChosenLanguagesNames() {
        // The chosen language is fr, and the Firestore document Languages/fr maps Flower to Fleur.
        // Nature has no entry there and keeps its own name.
        MyApplication.getPreferences().sharedPreferences.edit().putString("language_selected", "fr").commit();
        Map<String, Object> french = new HashMap<>();
        french.put("Flower", "Fleur");
        FirebaseFirestore.getInstance().collection("Languages").document("fr").set(french);

        Sticker_Selection selection = Robolectric.buildActivity(Sticker_Selection.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Nature", "Fleur"), tabTitles(selection));
        // stickerCategories keeps the untranslated names, so the translation changes only the
        // visible titles.
        assertEquals(List.of("Nature", "Flower"), Sticker_Selection.stickerCategories);
    }

    @Test
    public void aStickerThatCannotBeLoadedLeavesThePickerOpen() throws Exception {
        // Stopping the server before the picker opens makes the sticker requests fail, so the tap
        // below cannot load leaf.png.
        server.stop(0);
        Sticker_Selection selection = Robolectric.buildActivity(Sticker_Selection.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StickerGridFragment nature = (StickerGridFragment) ((TabPagerAdapter) selection.viewPager.getAdapter()).getItem(0);
        firstImage(nature.recyclerView.getChildAt(0)).performClick();
        // A fixed 20 rounds of 50 ms, about one second, give the failing load time to settle
        // before the test checks that the picker is still open.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(selection.isFinishing());
    }
}
