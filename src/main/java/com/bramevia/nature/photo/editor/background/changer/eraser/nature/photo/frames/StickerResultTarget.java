/*
 * Glide target that waits for a sticker image to finish loading, then returns that sticker's URL
 * to the activity hosting the StickerGridFragment and finishes it. kind 0 reaches the fragment
 * through an ExitAdsAdapter's host; every other kind reaches it through a GalleryAdapter's owner.
 * The loaded drawable is never used: a successful load only gates the result.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class StickerResultTarget extends CustomTarget {

    /**
     * 0 requires adapter to be an ExitAdsAdapter; any other value requires a GalleryAdapter, or
     * the cast fails.
     */
    public final int kind;

    public final RecyclerView.Adapter adapter;
    public final StickerItem item;

    public StickerResultTarget(RecyclerView.Adapter adapter, StickerItem stickerItem, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = stickerItem;
    }

    /**
     * Nothing to release, since no view displays the resource.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                StickerItem stickerItem = this.item;
                String str = stickerItem.url;
                stickerItem.url = str;
                // Only the URL travels back, under the key "sticker".
                Intent intent = new Intent();
                intent.putExtra("sticker", str);
                // -1 is Activity.RESULT_OK; setResult must come before finish for the caller to
                // receive the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ExitAdsAdapter exitAdsAdapter = (ExitAdsAdapter) this.adapter;
                ((StickerGridFragment) exitAdsAdapter.host).getActivity().setResult(-1, intent);
                ((StickerGridFragment) exitAdsAdapter.host).getActivity().finish();
                return;
            // Same result as kind 0; only the path to the fragment differs.
            default:
                Drawable drawable2 = (Drawable) obj;
                StickerItem stickerItem2 = this.item;
                String str2 = stickerItem2.url;
                stickerItem2.url = str2;
                Intent intent2 = new Intent();
                intent2.putExtra("sticker", str2);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.adapter;
                ((StickerGridFragment) galleryAdapter.owner).getActivity().setResult(-1, intent2);
                ((StickerGridFragment) galleryAdapter.owner).getActivity().finish();
                return;
        }
    }
}
