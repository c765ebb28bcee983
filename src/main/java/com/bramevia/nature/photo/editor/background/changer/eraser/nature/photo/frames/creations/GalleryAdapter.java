package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.File;
import java.util.List;

import gallery.ResultCallbackListener;

/**
 * The grid of New_Gallery: image cells (type 0) showing a saved file square, half the screen wide,
 * and full-width native ad slots (type 1). items, loadStates and itemKeys are New_Gallery's
 * parallel lists: an image cell holds its path in items and null in loadStates; a slot holds 200
 * in loadStates until an ad arrives, then 0 for an app-install ad or 1 for a content ad, with the
 * ad in items. Selected positions are kept for the multi-select action mode.
 */
public class GalleryAdapter extends ResultCallbackListener {
    private final Context context;
    private final ItemViewHolder.ItemClickListener listener;
    private final List<Object> items;
    private final List<Object> loadStates;
    private final int screenWidth;
    /** Slots are only treated as ad cells when a network was there when the screen was built. */
    private final boolean online;

    /**
     * itemKeys (each position's image index, 1000 for a slot) stays with New_Gallery, which maps
     * positions back to images itself.
     */
    public GalleryAdapter(Context context, ItemViewHolder.ItemClickListener listener, List<Object> itemKeys, List<Object> items, List<Object> loadStates, int screenWidth, boolean online) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.loadStates = loadStates;
        this.screenWidth = screenWidth;
        this.online = online;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry is a slot only when the screen was online and its load state is not null.
        // Otherwise it is bound as an image cell.
        return online && loadStates.get(position) != null ? 1 : 0;
    }

    /** The entry at position: an image's path, or a slot's ad (null until one loads). */
    public Object getItem(int position) {
        return items.get(position);
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /** The selected positions, in ascending order. */
    public List<Integer> getSelectedItems() {
        return b();
    }

    public void clearSelections() {
        a();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdSlotHolder(LayoutInflater.from(context).inflate(R.layout.grid_ad_view, parent, false));
        }
        FrameLayout cell = new FrameLayout(context);
        // Two columns: each cell is half the screen wide and square.
        cell.setLayoutParams(new ViewGroup.MarginLayoutParams(screenWidth / 2, screenWidth / 2));
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        return new ItemViewHolder(cell, imageView, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same test as getItemViewType, so the holder always has the type being cast to
        // here.
        if (getItemViewType(position) == 1) {
            bindAdSlot((AdSlotHolder) holder, position);
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // An image cell's entry in items is its file path.
        Glide.with(context).load(new File((String) items.get(position))).placeholder(R.drawable.load_large).into(itemHolder.imageView);
        // A selected image is framed and dimmed while the action mode is on.
        if (selectedItems.get(position, false)) {
            itemHolder.itemView.setBackgroundResource(R.drawable.boarder_crations);
            itemHolder.imageView.setColorFilter(Color.argb(96, 0, 0, 0));
        } else {
            itemHolder.itemView.setBackgroundResource(0);
            itemHolder.imageView.clearColorFilter();
        }
    }

    /** Puts the slot's loaded ad into its placeholder; a slot with nothing loaded stays empty. */
    private void bindAdSlot(AdSlotHolder holder, int position) {
        // Holders are reused, so the view of an ad bound earlier is removed before this slot's ad
        // goes in.
        holder.adContainer.removeAllViews();
        // 200 means no ad has arrived yet. It reaches the last branch, which returns and leaves
        // the slot empty.
        int state = (Integer) loadStates.get(position);
        View adLayout;
        if (state == 0) {
            adLayout = LayoutInflater.from(context).inflate(R.layout.nature_ad_app_install, holder.adContainer, false);
            NativeAppInstallAd ad = (NativeAppInstallAd) items.get(position);
            NativeAppInstallAdView adView = (NativeAppInstallAdView) adLayout.findViewById(R.id.ad);
            // The asset views are registered, and their text and images set, before setNativeAd
            // hands the ad to this view.
            adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
            adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
            adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
            adView.setImageView(adView.findViewById(R.id.popup_appinstall_image));
            adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            ((TextView) adView.getBodyView()).setText(ad.getBody());
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            // The icon is optional; without it the view keeps whatever the layout shows.
            if (ad.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            }
            showFirstImage(ad.getImages(), (ImageView) adView.getImageView());
            adView.setNativeAd(ad);
        } else if (state == 1) {
            adLayout = LayoutInflater.from(context).inflate(R.layout.nature_ad_content, holder.adContainer, false);
            NativeContentAd ad = (NativeContentAd) items.get(position);
            NativeContentAdView adView = (NativeContentAdView) adLayout.findViewById(R.id.ad);
            adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
            adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
            adView.setCallToActionView(adView.findViewById(R.id.contentAction));
            adView.setImageView(adView.findViewById(R.id.contentAdsImage));
            adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            ((TextView) adView.getBodyView()).setText(ad.getBody());
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            // The logo is optional, as the app-install icon is.
            if (ad.getLogo() != null) {
                ((ImageView) adView.getLogoView()).setImageDrawable(ad.getLogo().getDrawable());
            }
            showFirstImage(ad.getImages(), (ImageView) adView.getImageView());
            adView.setNativeAd(ad);
        } else {
            return;
        }
        // Reached only for state 0 or 1.
        holder.adContainer.addView(adLayout);
    }

    private static void showFirstImage(List<NativeAd.Image> images, ImageView imageView) {
        // Only the first image is shown. With no images, the layout's image view is left as it is.
        if (images != null && images.size() > 0) {
            imageView.setImageDrawable(images.get(0).getDrawable());
        }
    }

    /**
     * An image cell; a tap or a long press hands the cell's position to the listener.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ImageView imageView;
        private final ItemClickListener listener;

        public ItemViewHolder(View itemView, ImageView imageView, ItemClickListener listener) {
            super(itemView);
            this.imageView = imageView;
            this.listener = listener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position is passed as the adapter reports it, including the no-position
                // value of a cell whose item was just removed.
                listener.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // With no listener the long press is not consumed.
            return listener != null && listener.onItemLongClick(getAdapterPosition());
        }

        /** Receives taps and long presses on image cells by adapter position. */
        public interface ItemClickListener {
            void onItemClick(int position);

            boolean onItemLongClick(int position);
        }
    }

    /** A full-width ad slot: the loaded ad's view goes into the placeholder. */
    private static class AdSlotHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout adContainer;

        AdSlotHolder(View view) {
            super(view);
            this.adContainer = (RelativeLayout) view.findViewById(R.id.popup_adplaceholder11);
        }
    }
}
