/*
 * Handles a tap on a row of the album dropdown. It records the tapped album's id and name in the
 * AlbumDropdown, redraws the list so the highlight moves, and, when a callback is set, restarts
 * photo loading for that album in the picker activity. Afterwards it stores in shared preferences
 * whether the chosen album is the "Recents" entry. Taps are ignored entirely while the dropdown's
 * locked flag is set.
 */
package app.gallery;

import app.measurement.service.AlbumLoadThread;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.PhotoSelectionActivity;

import java.util.HashMap;
import java.util.Objects;

public final class AlbumClickListener implements AdapterView.OnItemClickListener {
    public final AlbumDropdown panel;
    public final ListView listView;
    /**
     * May be null, in which case only the selection and the preference are updated. When set it
     * must be a PhotoSelectionActivity, because onItemClick casts it.
     */
    public final AlbumSelectionCallback callback;
    public final Context context;

    public AlbumClickListener(AlbumDropdown albumDropdown, ListView listView, AlbumSelectionCallback albumSelectionCallback, Context context) {
        this.panel = albumDropdown;
        this.listView = listView;
        this.callback = albumSelectionCallback;
        this.context = context;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        AlbumDropdown albumDropdown = this.panel;
        if (!albumDropdown.locked) {
            // The row position indexes albums directly, so albums must line up with the rows
            // shown. Each entry is a map holding "album_id" and "album_name".
            albumDropdown.selectedAlbumId = (String) ((HashMap) albumDropdown.albums.get(i)).get("album_id");
            albumDropdown.selectedAlbumName = (String) ((HashMap) albumDropdown.albums.get(i)).get("album_name");
            ((BaseAdapter) this.listView.getAdapter()).notifyDataSetChanged();
            AlbumSelectionCallback selectionCallback = this.callback;
            if (selectionCallback != null) {
                String str = albumDropdown.selectedAlbumId;
                String str2 = albumDropdown.selectedAlbumName;
                PhotoSelectionActivity photoSelectionActivity = (PhotoSelectionActivity) selectionCallback;
                try {
                    photoSelectionActivity.albumListController.paused = true;
                    photoSelectionActivity.albumNameView.setText(str2);
                    AdOverlayHelper adOverlayHelper = photoSelectionActivity.photoLoader;
                    // Stop the previous load before starting one for the new album
                    AlbumLoadThread previousThread = (AlbumLoadThread) adOverlayHelper.adViewer;
                    // The old thread only has its cancelled flag set; it is not joined or
                    // interrupted here, so it can still be running when the new one starts.
                    if (previousThread != null) {
                        previousThread.cancelled = true;
                    }
                    adOverlayHelper.isLoaded = false;
                    // The album id is stored on the helper before the new load thread is built
                    // from it.
                    adOverlayHelper.adResponse = str;
                    Thread thread = new AlbumLoadThread(adOverlayHelper);
                    adOverlayHelper.adViewer = thread;
                    thread.start();
                    adOverlayHelper.isLoaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            System.out.println("akscc" + this.panel.albums);
            // Objects.equals tolerates a null name. Only the exact name "Recents" stores true
            // under "selectedAlbum" in "MyPrefs"; every other name stores false, and apply writes
            // asynchronously.
            if (Objects.equals(this.panel.selectedAlbumName, "Recents")) {
                SharedPreferences.Editor edit = this.context.getSharedPreferences("MyPrefs", 0).edit();
                edit.putBoolean("selectedAlbum", true);
                edit.apply();
            } else {
                SharedPreferences.Editor edit2 = this.context.getSharedPreferences("MyPrefs", 0).edit();
                edit2.putBoolean("selectedAlbum", false);
                edit2.apply();
            }
        }
    }
}
