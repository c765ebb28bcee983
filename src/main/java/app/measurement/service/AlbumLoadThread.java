package app.measurement.service;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;

import app.gallery.AdOverlayHelper;
import app.gallery.AlbumDropdown;
import app.gallery.AlbumListAdapter;
import app.gallery.GalleryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Reads the device's photos from MediaStore for the photo picker, newest first. Built with an
 * AlbumDropdown it lists the albums ("Recents" with every photo, then one row per folder, each
 * with its newest photo as "path") into the dropdown's list. Built with the picker's photo
 * loader it lists the photos of the album whose id is in the loader's adResponse into the photo
 * grid, after the camera tile (and the three sample tiles while "Recents" is the chosen album).
 * A cancelled load delivers nothing.
 */
public final class AlbumLoadThread extends Thread {
    /** The id of the "Recents" album, which holds every photo. */
    public static final String ALL_PHOTOS_ID = "all_photos_2147483647";

    /**
     * Set from another thread; checked in each cursor loop and again in the UI runnable, so a late
     * cancel still drops the result.
     */
    public volatile boolean cancelled;
    public final AlbumDropdown dropdown;
    public final AdOverlayHelper loader;

    public AlbumLoadThread(AlbumDropdown dropdown) {
        this.dropdown = dropdown;
        this.loader = null;
    }

    public AlbumLoadThread(AdOverlayHelper loader) {
        this.dropdown = null;
        this.loader = loader;
    }

    @Override
    public final void run() {
        try {
            // Exactly one of dropdown and loader is set; a null dropdown means photo mode.
            if (this.dropdown != null) {
                loadAlbums(this.dropdown);
            } else {
                loadPhotos(this.loader);
            }
        } catch (Exception e) {
            // A failed load delivers nothing, and the dropdown then stays locked.
            e.printStackTrace();
        }
    }

    private void loadAlbums(final AlbumDropdown dropdown) {
        final ArrayList albums = new ArrayList();
        LinkedHashMap<String, HashMap<String, String>> byFolder = new LinkedHashMap<>();
        Cursor cursor = query(dropdown.context, null);
        if (cursor != null) {
            try {
                // Stopping early leaves a partial list, which the cancelled check on the UI thread
                // then drops.
                while (cursor.moveToNext() && !this.cancelled) {
                    String path = cursor.getString(0);
                    String id = cursor.getString(1);
                    // Rows come newest first, so "Recents" takes the newest photo as its path.
                    if (albums.isEmpty()) {
                        albums.add(album(ALL_PHOTOS_ID, "Recents", path));
                    }
                    // The first row seen per folder is its newest photo; LinkedHashMap keeps
                    // folders in that order. Photos with a null folder id count only toward
                    // "Recents".
                    if (id != null && !byFolder.containsKey(id)) {
                        byFolder.put(id, album(id, cursor.getString(2), path));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // With no photos, or a null cursor, "Recents" is still listed, with a null path.
        if (albums.isEmpty()) {
            albums.add(album(ALL_PHOTOS_ID, "Recents", null));
        }
        albums.addAll(byFolder.values());
        ((Activity) dropdown.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AlbumLoadThread.this.cancelled) {
                    return;
                }
                dropdown.albums = albums;
                dropdown.listView.setAdapter(new AlbumListAdapter(dropdown, albums));
                if (dropdown.listState != null) {
                    dropdown.listView.onRestoreInstanceState(dropdown.listState);
                }
                // Unlocked only after a delivered load.
                dropdown.locked = false;
            }
        });
    }

    private void loadPhotos(final AdOverlayHelper loader) {
        // loader.executor must be an Activity, since the result is posted with runOnUiThread.
        Context context = (Context) loader.executor;
        String albumId = (String) loader.adResponse;
        final ArrayList photos = new ArrayList();
        // The first, empty entry is the camera tile.
        photos.add(new HashMap<String, String>());
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        if (prefs.getBoolean("selectedAlbum", false)) {
            for (int i = 0; i < 3; i++) {
                photos.add(new HashMap<String, String>());
            }
        }
        // The "Recents" id means no folder filter.
        Cursor cursor = query(context, ALL_PHOTOS_ID.equals(albumId) ? null : albumId);
        if (cursor != null) {
            try {
                while (cursor.moveToNext() && !this.cancelled) {
                    HashMap<String, String> photo = new HashMap<>();
                    photo.put("path", cursor.getString(0));
                    photos.add(photo);
                }
            } finally {
                cursor.close();
            }
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AlbumLoadThread.this.cancelled) {
                    return;
                }
                // adConfig must be the GalleryAdapter; its list is replaced as a whole.
                GalleryAdapter adapter = (GalleryAdapter) loader.adConfig;
                adapter.items = photos;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The photos' file path, folder id and folder name, newest first; only the folder bucketId
     * when it is not null.
     */
    private static Cursor query(Context context, String bucketId) {
        // Order matters: the loops read column 0 as the path, 1 as the folder id and 2 as the
        // folder name.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // The folder id goes in as a bound argument, not into the selection text.
        String selection = bucketId != null ? MediaStore.Images.Media.BUCKET_ID + " = ?" : null;
        String[] args = bucketId != null ? new String[]{bucketId} : null;
        return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    private static HashMap<String, String> album(String id, String name, String path) {
        HashMap<String, String> album = new HashMap<>();
        album.put("album_id", id);
        album.put("album_name", name);
        album.put("path", path);
        return album;
    }
}
