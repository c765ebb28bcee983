/*
 * Array adapter whose rows pair an icon with a checkable label, with one row shown checked.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

public final class ImageListAdapter extends ArrayAdapter {
    /**
     * Icon for each position, read with the item's index; it must be set and cover every position.
     */
    public int[] iconResIds;
    /**
     * Row shown checked; defaults to 0, so the first row is checked until it is changed.
     */
    public int selectedPosition;

    public ImageListAdapter(Context context, int i, Object[] objArr) {
        super(context, i, objArr);
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        View row = null;
        try {
            // A new row is inflated on every call, ignoring the recycled view; after a failure the
            // row is returned without icon or text, or null if inflation itself failed.
            row = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.radiobtn_list_item, parent, false);
            ((ImageView) row.findViewById(R.id.image)).setImageResource(iconResIds[i]);
            CheckedTextView c = row.findViewById(R.id.check);
            c.setText((CharSequence) getItem(i));
            if (i == selectedPosition) {
                c.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }
}
