package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ads.client.ItemLayoutBinding;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

public final class FrameViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView badge;
    public final RelativeLayout container;
    public final RoundedFrameLayout roundedFrame;

    public FrameViewHolder(TemplateListAdapter templateListAdapter, View view) {
        super(view);
        // The adapter's context field must hold an ItemLayoutBinding; the views come from it, not
        // from the view argument.
        ItemLayoutBinding bind = (ItemLayoutBinding) templateListAdapter.context;

        ImageView imageView = (ImageView) bind.image;

        this.thumbnail = imageView;

        RelativeLayout relativeLayout = (RelativeLayout) bind.container;

        this.container = relativeLayout;

        RoundedFrameLayout roundedFrameLayout = (RoundedFrameLayout) bind.frame;

        this.roundedFrame = roundedFrameLayout;

        ImageView imageView2 = (ImageView) bind.badge;

        this.badge = imageView2;
        // The thumbnail height is the screen width divided by 5.5, so a 1080 px wide screen gives
        // 196 px.
        imageView.getLayoutParams().height = (int) (((TemplateCategory) templateListAdapter.data).displayMetrics.widthPixels / 5.5f);
    }
}
