/*
 * Holds the views of one grid tile and sets the image height from the screen width. The views come
 * from the ItemLayoutBinding stored in the adapter's context field, not from itemView.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ads.client.ItemLayoutBinding;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

public final class GridItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final RelativeLayout container;
    public final RoundedFrameLayout frame;
    public final ImageView badge;

    public GridItemViewHolder(TemplateListAdapter adapter, View itemView) {
        super(itemView);
        // The adapter must already hold an ItemLayoutBinding in context when this constructor
        // runs, or the cast throws ClassCastException.
        ItemLayoutBinding binding = (ItemLayoutBinding) adapter.context;
        this.image = (ImageView) binding.image;
        this.container = (RelativeLayout) binding.container;
        this.frame = (RoundedFrameLayout) binding.frame;
        this.badge = (ImageView) binding.badge;

        float tileSize = ((TemplateCategory) adapter.data).displayMetrics.widthPixels;
        // The height is the screen width divided by 5.5, truncated to an int. For example, a
        // 1080-pixel-wide screen gives 1080 / 5.5 = 196.36, so the height becomes 196 pixels.
        float scaledSize = tileSize / 5.5f;
        int finalSize = (int) scaledSize;
        this.image.getLayoutParams().height = finalSize;
    }
}
