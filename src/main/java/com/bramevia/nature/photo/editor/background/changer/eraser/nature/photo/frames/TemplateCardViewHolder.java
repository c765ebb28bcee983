/*
 * Holds the four views of one template card, taken from a binding object's item layout, for a
 * RecyclerView adapter to bind.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ads.client.ItemLayoutBinding;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

public final class TemplateCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbImage;
    public final RoundedFrameLayout roundedFrame;
    public final ImageView iconImage;
    public final RelativeLayout overlayLayout;

    public TemplateCardViewHolder(TemplateCardSource binding, View itemView) {
        super(itemView);

        // binding.items must be an ItemLayoutBinding whose image, container, badge and frame
        // fields hold views of these types, or the casts throw ClassCastException.
        ItemLayoutBinding items = (ItemLayoutBinding) binding.items;
        this.thumbImage = (ImageView) items.image;
        this.overlayLayout = (RelativeLayout) items.container;
        this.iconImage = (ImageView) items.badge;
        this.roundedFrame = (RoundedFrameLayout) items.frame;
    }
}
