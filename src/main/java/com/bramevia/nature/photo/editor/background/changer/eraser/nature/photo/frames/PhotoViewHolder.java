/*
 * A RecyclerView holder that takes its four views from the ItemLayoutBinding held in the adapter's
 * context field, not from the view it is given. It also sets each row image's height from the
 * screen width.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import ads.client.ItemLayoutBinding;

public final class PhotoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ImageView image;
    public final RelativeLayout container;
    public final RoundedFrameLayout frame;
    public final ImageView thumbnail;

    public PhotoViewHolder(TemplateListAdapter templateListAdapter, View view) {
        super(view);
        ItemLayoutBinding binding = (ItemLayoutBinding) templateListAdapter.context;
        this.image = (ImageView) binding.image;
        this.container = (RelativeLayout) binding.container;
        this.frame = (RoundedFrameLayout) binding.frame;
        this.thumbnail = (ImageView) binding.badge;
        // The height is the screen width divided by 5.5 and truncated, so 1080 pixels gives 196.
        // The width is left as laid out.
        this.image.getLayoutParams().height = (int) (((TemplateCategory) templateListAdapter.data).displayMetrics.widthPixels / 5.5f);
    }
}
