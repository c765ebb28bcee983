/*
 * Supplies the rows of the album dropdown. Each row shows an album's name and a thumbnail loaded
 * from its path, plus a tinted background and a visible indicator when its id equals the
 * dropdown's selectedAlbumId. Items are maps keyed by "album_name", "album_id" and "path", while
 * the position itself serves as both item and id.
 */
package app.gallery;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class AlbumListAdapter extends BaseAdapter {
    public final AlbumDropdown panel;
    public LayoutInflater inflater;
    public ArrayList items;

    public AlbumListAdapter(AlbumDropdown albumDropdown, ArrayList arrayList) {
        this.panel = albumDropdown;
        try {
            this.inflater = LayoutInflater.from(albumDropdown.context);
            this.items = arrayList;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int getCount() {
        return this.items.size();
    }

    /**
     * Returns the boxed position rather than the album map; callers that need the album data read
     * items directly.
     */
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Each position gets its own view type, so ListView only recycles a row back into the same
     * position. getView inflates a fresh row every time anyway and never uses the view passed in.
     */
    public final int getViewTypeCount() {
        return this.items.size();
    }

    public final int getItemViewType(int i) {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = null;
        try {
            view2 = this.inflater.inflate(R.layout.photo_gallery_album_list_item, viewGroup, false);
            ImageView albumImage = (ImageView) view2.findViewById(R.id.album_image);
            ImageView selectionIndicator = (ImageView) view2.findViewById(R.id.selection_indicator_image);
            HashMap hashMap = (HashMap) this.items.get(i);
            ((TextView) view2.findViewById(R.id.album_name)).setText((CharSequence) hashMap.get("album_name"));
            String selectedAlbumId = this.panel.selectedAlbumId;
            // Highlight the row of the currently selected album
            if (selectedAlbumId != null && selectedAlbumId.equals(hashMap.get("album_id"))) {
                // ARGB value with alpha 0x20, a faint gray tint over the row.
                view2.setBackgroundColor(Color.parseColor("#20202020"));
                selectionIndicator.setVisibility(View.VISIBLE);
            }
            AdOverlayHelper.loadImage((String) hashMap.get("path"), albumImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view2;
    }
}
