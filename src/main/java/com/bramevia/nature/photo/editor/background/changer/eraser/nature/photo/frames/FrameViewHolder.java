package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a frame cell. Every view is looked up by ID, and any that is absent from the layout
 * is null.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ImageView liked;
    public final ImageView profileIcon;
    public final TextView downloads;
    public final TextView likes;
    public final LinearLayout statsLayout;

    public FrameViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.imageview);
        this.liked = view.findViewById(R.id.liked);
        this.profileIcon = view.findViewById(R.id.proic);
        this.downloads = view.findViewById(R.id.downloads);
        this.likes = view.findViewById(R.id.likes);
        this.statsLayout = view.findViewById(R.id.likesanddownloadslayout);
    }
}
