/*
 * Holder for one sticker cell. It takes its image and card from the binding that ExitAdsAdapter
 * stored in extra just before constructing it, and sizes the card as a square one third of the
 * screen width.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.store.ScheduledTask;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public StickerViewHolder(ExitAdsAdapter exitAdsAdapter, View view) {
        super(view);
        // Must be built right after onCreateViewHolder stores the binding in extra; the view
        // argument is only passed to super.
        ScheduledTask scheduledTask = (ScheduledTask) exitAdsAdapter.extra;
        this.image = (ImageView) scheduledTask.third;
        // The width and height are written into the card's existing layout params.
        ViewGroup.LayoutParams layoutParams = ((CardView) scheduledTask.second).getLayoutParams();
        StickerGridFragment stickerGridFragment = (StickerGridFragment) exitAdsAdapter.host;
        // On a screen 1080 px wide the card becomes 360 × 360 px.
        layoutParams.width = (int) (((float) stickerGridFragment.displayMetrics.widthPixels) / 3.0f);
        ((CardView) scheduledTask.second).getLayoutParams().height = (int) (((float) stickerGridFragment.displayMetrics.widthPixels) / 3.0f);
    }
}
