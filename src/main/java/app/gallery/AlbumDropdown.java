/*
 * Holds the state of the album picker dropdown: its list view, the chosen album's id and name
 * (starting at the "Recents" entry), the album rows, and flags for whether the list is hidden or
 * locked. The constructor makes the list fully transparent, posts a runnable to it, and installs
 * an AlbumClickListener that updates this object on taps. show and hide slide the list vertically
 * and rotate the album toggle view to match.
 */
package app.gallery;

import app.measurement.service.AlbumLoadThread;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.util.ArrayList;

public final class AlbumDropdown {
    public Context context;
    public ListView listView;
    public AlbumSelectionCallback callback;
    /**
     * While true, AlbumClickListener ignores taps on the list.
     */
    public boolean locked = false;
    public boolean hidden = true;
    public String selectedAlbumId = "all_photos_2147483647";
    public String selectedAlbumName = "Recents";
    /**
     * Rows as maps read by AlbumClickListener by position, so they must match the order of the
     * rows the adapter shows.
     */
    public ArrayList albums;
    public boolean paused = false;
    public Parcelable listState;
    public AlbumLoadThread loadTask;

    public AlbumDropdown(Context context, ListView listView, AlbumSelectionCallback callback) {
        try {
            this.context = context;
            this.listView = listView;
            this.callback = callback;
            this.albums = new ArrayList();
            listView.setAlpha(0.0F);
            listView.post(new runnables.LongPressRunnable(6, listView));
            listView.setOnItemClickListener(new AlbumClickListener(this, listView, callback, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        View list = listView;
        try {
            hidden = true;
            // hidden becomes true before the animation runs. y is in the parent's coordinates, so
            // a 600 px tall list ends at y = 603. The toggle turns back to 0 degrees here and to
            // 180 degrees in show.
            int height = list.getHeight();
            // Slide the list just below its own bottom edge
            list.animate().y(height + 3).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
            ((Activity) context).findViewById(R.id.album_toggle).animate().rotation(0.0F).setDuration(200L).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        try {
            hidden = false;
            listView.animate().y(0.0F).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
            ((Activity) context).findViewById(R.id.album_toggle).animate().rotation(180.0F).setDuration(200L).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
