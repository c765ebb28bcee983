/*
 * Holder used by two adapters with different cell layouts: each constructor fills its own set of
 * fields and sets the rest to null, so callers must read only the fields matching the constructor
 * they used. The view-based one searches the given view by ID; the template one copies views from
 * a binding and metrics kept on the TemplateListAdapter.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.client.ItemLayoutBinding;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

/**
 * Holder for a frame cell. Built from a view, every view is looked up by ID, and any that is absent
 * from the layout is null; built for a template list, the views come from the adapter's binding.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only by the view constructor; null for template cells.
     */
    public final ImageView image;
    public final ImageView liked;
    public final ImageView profileIcon;
    public final TextView downloads;
    public final TextView likes;
    public final LinearLayout statsLayout;
    /**
     * Set only by the template constructor, like badge, container and roundedFrame.
     */
    public final ImageView thumbnail;
    public final ImageView badge;
    public final RelativeLayout container;
    public final RoundedFrameLayout roundedFrame;

    /**
     * Each findViewById result is cast to the declared field type at assignment, so an ID bound to
     * a different view class throws ClassCastException.
     */
    public FrameViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.imageview);
        this.liked = view.findViewById(R.id.liked);
        this.profileIcon = view.findViewById(R.id.proic);
        this.downloads = view.findViewById(R.id.downloads);
        this.likes = view.findViewById(R.id.likes);
        this.statsLayout = view.findViewById(R.id.likesanddownloadslayout);
        this.thumbnail = null;
        this.badge = null;
        this.container = null;
        this.roundedFrame = null;
    }

    /**
     * The passed view is only given to super; the views come from the binding stored in
     * templateListAdapter.context, which must already belong to this item view.
     */
    public FrameViewHolder(TemplateListAdapter templateListAdapter, View view) {
        super(view);
        this.image = null;
        this.liked = null;
        this.profileIcon = null;
        this.downloads = null;
        this.likes = null;
        this.statsLayout = null;
        // Despite its name, context holds an ItemLayoutBinding here.
        ItemLayoutBinding bind = (ItemLayoutBinding) templateListAdapter.context;

        ImageView imageView = (ImageView) bind.image;

        this.thumbnail = imageView;

        RelativeLayout relativeLayout = (RelativeLayout) bind.container;

        this.container = relativeLayout;

        RoundedFrameLayout roundedFrameLayout = (RoundedFrameLayout) bind.frame;

        this.roundedFrame = roundedFrameLayout;

        ImageView imageView2 = (ImageView) bind.badge;

        this.badge = imageView2;
        // Only the thumbnail height is set, to screen width / 5.5; 1080 px gives 196 px after
        // truncation.
        imageView.getLayoutParams().height = (int) (((TemplateCategory) templateListAdapter.data).displayMetrics.widthPixels / 5.5f);
    }
}
