/*
 * Handles a click by running one of nine actions picked by the mode fixed at construction, with
 * holder as the object acted on and payload as its extra argument, each cast to the types that
 * branch expects. Modes 0 and 1 load a sticker image into a StickerResultTarget, 2 closes a dialog
 * and finishes the main activity, 3 defers to the crop fragment, 4 opens an ad's store link, 5
 * runs a wrapped listener and dismisses a snackbar, 6 and 7 start animations, and any other mode
 * closes a dialog and refreshes the creations pager.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import promo.AdItem;
import com.google.android.material.snackbar.Snackbar;
import app.gallery.GalleryAdapter;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.FilterActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.ui.ImageCropFragment;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.ExitAddsActivity;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Values 0 to 7 select their own branch; every other value, negative ones included, runs the
     * default pager-refresh branch.
     */
    public final int mode;
    /**
     * Nothing checks holder or payload against the mode, so a mismatched pair throws
     * ClassCastException only when the view is clicked.
     */
    public final Object holder;
    public final Object payload;

    public ActionClickListener(Object holder, int mode, Object payload) {
        this.mode = mode;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object holder = this.holder;
        switch (this.mode) {
            case 0: {
                ExitAdsAdapter exitAdsAdapter = (ExitAdsAdapter) holder;
                // The image request is tied to the activity of the adapter's host, so that host
                // must be a StickerGridFragment.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(((StickerGridFragment) exitAdsAdapter.host).getActivity());
                StickerItem stickerItemIcon = (StickerItem) payload;
                com.bumptech.glide.RequestBuilder requestBuilder = requestManager.load(stickerItemIcon.url = stickerItemIcon.url);
                // The trailing 0 tells StickerResultTarget the bitmap belongs to the exit-ads
                // adapter; mode 1 passes 1 for the gallery adapter.
                requestBuilder.into(new StickerResultTarget(exitAdsAdapter, stickerItemIcon, 0));
                return;
            }
            case 1: {
                GalleryAdapter galleryAdapter = (GalleryAdapter) holder;
                com.bumptech.glide.RequestManager requestManager2 = com.bumptech.glide.Glide.with(((StickerGridFragment) galleryAdapter.owner).getActivity());
                StickerItem stickerItemIcon2 = (StickerItem) payload;
                com.bumptech.glide.RequestBuilder requestBuilder2 = requestManager2.load(stickerItemIcon2.url = stickerItemIcon2.url);
                requestBuilder2.into(new StickerResultTarget(galleryAdapter, stickerItemIcon2, 1));
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) payload;
                MainActivity mainActivity = (MainActivity) holder;
                mainActivity.getClass();
                // Dismissing the dialog before finishing keeps its window from outliving the
                // activity; a failure in either step is only logged.
                try {
                    dialog.dismiss();
                    mainActivity.finish();
                } catch (Exception e) {
                    Log.e("Bgchanger", "An error occurred", e);
                }
                return;
            }
            case 3: {
                ImageCropFragment.handleAnimatedClick((ImageCropFragment) holder, (Animation) payload, view);
                return;
            }
            case 4: {
                AdItem adsModel = (AdItem) payload;
                ExitAdsAdapter exitAdsAdapter2 = (ExitAdsAdapter) holder;
                exitAdsAdapter2.getClass();
                try {
                    // A null or unhandled store link throws inside the try, so the click is
                    // dropped after the trace is printed.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(adsModel.mPlayStoreLink));
                    ((ExitAddsActivity) exitAdsAdapter2.host).startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 5: {
                // The wrapped listener runs first and the snackbar is dismissed only after it
                // returns; if that listener throws, the bar is not dismissed.
                Snackbar messageBar = (Snackbar) holder;
                messageBar.getClass();
                ((View.OnClickListener) payload).onClick(view);
                messageBar.notifyDismiss(1);
                return;
            }
            case 6: {
                // The payload must be the animation meant for the save button of the filter
                // screen.
                Bitmap originalBitmap = FilterActivity.sourceBitmap;
                ((FilterActivity) holder).findViewById(R.id.imageViewSave).startAnimation((Animation) payload);
                return;
            }
            case 7: {
                ((LinearLayout) holder).startAnimation((Animation) payload);
                return;
            }
            default: {
                ImageViewPager imageViewPager = (ImageViewPager) holder;
                imageViewPager.getClass();
                ((Dialog) payload).dismiss();
                // Old page views are removed before the refresh, so the refreshed adapter starts
                // from an empty container.
                imageViewPager.container.removeAllViews();
                imageViewPager.pagerAdapter.refresh();
                return;
            }
        }
    }

}
