/*
 * Holds the views of one template card, taken from the binding that the card source stores in its
 * context field, and sizes the thumbnail from the screen width.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import bindings.ActivityLanguageSelectorBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;
    public final RoundedFrameLayout frame;
    public final ImageView thumbnail;

    public TemplateViewHolder(TemplateCardSource source, View itemView) {
        super(itemView);
        // The source's context field must already hold this binding when the holder is created, or
        // the cast fails.
        ActivityLanguageSelectorBinding binding = (ActivityLanguageSelectorBinding) source.context;
        thumbnail = (ImageView) binding.imageView;
        container = (RelativeLayout) binding.rootLayout;
        frame = (RoundedFrameLayout) binding.borderFrame;
        ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
        // The height is set on the existing layout params to the screen width divided by 5.5,
        // truncated, so a 1080 px wide screen gives 196 px.
        params.height = (int) ((((TemplateCategory) source.host).displayMetrics.widthPixels / 5.5f));
    }
}
