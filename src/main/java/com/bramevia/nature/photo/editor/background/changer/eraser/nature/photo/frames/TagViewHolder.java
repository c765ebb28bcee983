/*
 * Holder for tag and promotional-ad cells; the constructor leaves label and icon null, and
 * ExitAdsAdapter assigns them in onCreateViewHolder before any bind.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TagViewHolder extends RecyclerView.ViewHolder {

    /**
     * Not final, so the creator can set the fields after construction.
     */
    public TextView label;
    public ImageView icon;

    public TagViewHolder(View view) {
        super(view);
    }
}
