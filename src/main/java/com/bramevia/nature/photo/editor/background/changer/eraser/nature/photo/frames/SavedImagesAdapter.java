/*
 * Each grid cell is an ImageView sized from the display metrics and filled by Glide from the file
 * at that position, which also serves as the item id.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

/**
 * Grid of the saved images Crop_Activity offers as overlays: one square thumbnail half the screen
 * wide per file (two columns), in the order of the array.
 */
public final class SavedImagesAdapter extends BaseAdapter {
    public final Context context;
    public final File[] files;
    public final DisplayMetrics metrics;

    public SavedImagesAdapter(Context context, File[] files, DisplayMetrics metrics) {
        this.context = context;
        this.files = files;
        this.metrics = metrics;
    }

    @Override
    public final int getCount() {
        // files must be non-null; an empty array gives an empty grid.
        return files.length;
    }

    @Override
    public final Object getItem(int position) {
        return files[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when it is an ImageView and otherwise makes a new one.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // The cell is half the screen width square, so 1080 px gives 540 px cells; CENTER_CROP
        // then fills the square.
        int size = metrics.widthPixels / 2;
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((RequestBuilder) Glide.with(context).load(files[position]).placeholder(R.drawable.load_large)).into(imageView);
        return imageView;
    }
}
