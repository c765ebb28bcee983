/*
 * Backs three different RecyclerView lists from one adapter class: a device-photo grid whose first
 * cell opens the camera, a sticker grid with native ads mixed in, and an endlessly repeating
 * carousel of premium plan cards. The constructor picks the mode and stores it in kind, and every
 * override switches on it. The untyped fields owner, items, inflater and activity hold different
 * objects in each mode, so each branch casts them back to what was stored for it. In photo mode,
 * binding reads the same SharedPreferences keys as PhotoViewHolder's click handler, so both must
 * agree on which positions show sample images.
 */
package app.gallery;

import app.measurement.service.NativeAdBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.PlanViewHolder;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ActionClickListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.CardImageViewHolder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NativeAdViewHolder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.StickerGridFragment;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.StickerItem;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.PhotoSelectionActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GalleryAdapter extends RecyclerView.Adapter {

    // 0: photo grid, 1: sticker grid with native ads, 2: premium feature cards
    public final int kind;
    /**
     * Photo mode: the AdOverlayHelper whose executor field serves as the Context. Sticker mode:
     * the StickerGridFragment supplying displayItems, displayTypes and stickerItems. Plan mode:
     * the int[] of icon resource ids.
     */
    public Object owner;
    /**
     * Photo mode: list of HashMaps whose "path" entry is an image location, indexed by adapter
     * position. Sticker mode: replaced by each newly inflated card binding. Plan mode: the Context
     * used to inflate cards.
     */
    public Object items;
    /**
     * A LayoutInflater in photo and sticker modes; in plan mode, the String[] of titles.
     */
    public Object inflater;
    /**
     * Photo mode: the PhotoSelectionActivity that receives results from PhotoViewHolder clicks.
     * Sticker mode: the latest NativeAdBinding inflated. Plan mode: the String[] of prices.
     */
    public Object activity;

    /**
     * Starts with an empty photo list. The helper's executor must be a Context, because it is cast
     * here to build the inflater.
     */
    public GalleryAdapter(AdOverlayHelper helper, PhotoSelectionActivity activity) {
        super();
        this.kind = 0;
        this.owner = helper;
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from((Context) helper.executor);
        this.activity = activity;
    }

    /**
     * Sticker mode leaves items and activity null until onCreateViewHolder fills them.
     */
    public GalleryAdapter(StickerGridFragment fragment) {
        super();
        this.kind = 1;
        this.owner = fragment;
        this.inflater = LayoutInflater.from(fragment.getContext());
    }

    /**
     * Plan mode sets no data. Before the list is laid out, owner, items, inflater and activity
     * must be given the icon array, Context, title array and price array, or the casts in create
     * and bind fail.
     */
    public GalleryAdapter() {
        super();
        this.kind = 2;
    }

    /**
     * Copies headline, body and call-to-action text unconditionally. It then shows or hides the
     * icon, price, store and star-rating views depending on whether the ad supplies each one;
     * INVISIBLE keeps the hidden view's space in the layout. Any exception, such as a view of the
     * wrong type, is printed and leaves the ad view partly filled and unregistered.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView view) {
        try {
            ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) view.getBodyView()).setText(nativeAd.getBody());
            ((TextView) view.getCallToActionView()).setText(nativeAd.getCallToAction());

            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                view.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) view.getIconView()).setImageDrawable(icon.getDrawable());
                view.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                view.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                view.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                view.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                view.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) view.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                view.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) view.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                view.getStarRatingView().setVisibility(View.VISIBLE);
            }

            // Registers the ad with its view only after every asset view has been filled.
            view.setNativeAd(nativeAd);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        // Plan mode reports Integer.MAX_VALUE so the carousel scrolls practically without end, and
        // onBindViewHolder wraps each position onto the fixed arrays with modulo.
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((StickerGridFragment) this.owner).displayItems.size();
            default:
                return Integer.MAX_VALUE;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 1:
                // Native ads sit in displayItems alongside sticker entries. Type 1 marks an ad
                // cell and 0 a sticker card, and onCreateViewHolder picks its layout by the same
                // numbers.
                return ((StickerGridFragment) this.owner).displayItems.get(position) instanceof NativeAd ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                AdOverlayHelper helper = (AdOverlayHelper) this.owner;
                try {
                    Context context = (Context) helper.executor;
                    // With selectedAlbum true, position 0 is the camera cell, positions 1 to 3
                    // show sample images from the stored drawablePathList set, and real photos
                    // start at position 4. With it false, only position 0 is special.
                    SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                    boolean selectedAlbum = prefs.getBoolean("selectedAlbum", false);
                    if (selectedAlbum) {
                        Set<String> hashSet = prefs.getStringSet("drawablePathList", new HashSet<>());
                        // Copies the stored set into a list so the samples can be taken by index.
                        // A Set promises no order, and the sample cells need at least three
                        // entries; otherwise get throws, and the exception is caught and printed
                        // below.
                        List<String> uriList = new ArrayList<>(hashSet);
                        if (position > 3) {
                            photoHolder.defaultButton.setVisibility(View.GONE);
                            // Indexes items by adapter position directly, so in this mode entry 4
                            // is the first photo shown.
                            AdOverlayHelper.loadImage((String) ((HashMap) ((ArrayList) this.items).get(photoHolder.getAdapterPosition())).get("path"), photoHolder.imageView);
                            photoHolder.cameraImageView.setVisibility(View.GONE);
                        }
                        if (position == 0) {
                            photoHolder.cameraImageView.setVisibility(View.GONE);
                            photoHolder.cameraImageView.setVisibility(View.VISIBLE);
                        }
                        // Sample cells show their label button, hide the camera overlay and load
                        // the first, second or third stored path for positions 1, 2 and 3.
                        if (position == 1) {
                            photoHolder.defaultButton.setVisibility(View.VISIBLE);
                            photoHolder.defaultButton.setText("Sample 1");
                            photoHolder.cameraImageView.setVisibility(View.GONE);
                            com.bumptech.glide.Glide.with(context).load(uriList.get(0)).into(photoHolder.imageView);
                        }
                        if (position == 2) {
                            photoHolder.defaultButton.setVisibility(View.VISIBLE);
                            photoHolder.defaultButton.setText("Sample 2");
                            photoHolder.cameraImageView.setVisibility(View.GONE);
                            com.bumptech.glide.Glide.with(context).load(uriList.get(1)).into(photoHolder.imageView);
                        }
                        if (position == 3) {
                            photoHolder.defaultButton.setVisibility(View.VISIBLE);
                            photoHolder.defaultButton.setText("Sample 3");
                            photoHolder.cameraImageView.setVisibility(View.GONE);
                            com.bumptech.glide.Glide.with(context).load(uriList.get(2)).into(photoHolder.imageView);
                        }
                    } else {
                        // Without the album flag, every cell after the camera shows the photo at
                        // the same index of items; for example, position 5 loads the path of
                        // items.get(5).
                        if (position == 0) {
                            photoHolder.cameraImageView.setVisibility(View.VISIBLE);
                        } else {
                            photoHolder.cameraImageView.setVisibility(View.GONE);
                            AdOverlayHelper.loadImage((String) ((HashMap) ((ArrayList) this.items).get(photoHolder.getAdapterPosition())).get("path"), photoHolder.imageView);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            case 1:
                if (getItemViewType(position) != 1) {
                    try {
                        // displayTypes gives, for each display position, the index into
                        // stickerItems of the sticker to draw there.
                        int displayType = ((Integer) ((StickerGridFragment) this.owner).displayTypes.get(position)).intValue();
                        CardImageViewHolder cardHolder = (CardImageViewHolder) holder;
                        StickerItem item = (StickerItem) ((StickerGridFragment) this.owner).stickerItems.get(displayType);
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(((StickerGridFragment) this.owner).getContext()).load(item.url).placeholder(R.drawable.placeholder_sticker)).into(cardHolder.imageView);
                        // Each bind installs a new listener carrying this adapter, the code 1 and
                        // the current sticker, so a recycled card never keeps its old item.
                        cardHolder.imageView.setOnClickListener(new ActionClickListener(this, 1, item));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    try {
                        // Ad cells are filled through populateAdView with the NativeAd stored at
                        // this position.
                        populateAdView((NativeAd) ((StickerGridFragment) this.owner).displayItems.get(position), ((NativeAdViewHolder) holder).adView);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            default: {
                PlanViewHolder plan = (PlanViewHolder) holder;
                try {
                    TextView titleView = plan.titleView;
                    // Each array is indexed modulo its own length, so arrays of different sizes
                    // cycle independently; with 3 titles and 2 prices, position 4 shows titles[1]
                    // and prices[0].
                    String[] titles = (String[]) this.inflater;
                    titleView.setText(titles[position % titles.length]);
                    TextView priceView = plan.priceView;
                    String[] prices = (String[]) this.activity;
                    priceView.setText(prices[position % prices.length]);
                    ImageView iconView = plan.iconView;
                    int[] icons = (int[]) this.owner;
                    iconView.setImageResource(icons[position % icons.length]);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                return new PhotoViewHolder(this, ((LayoutInflater) this.inflater).inflate(R.layout.photos_gallery_photos_gird_item, parent, false));
            case 1: {
                LayoutInflater inflater = (LayoutInflater) this.inflater;
                if (viewType != 1) {
                    // Each new sticker card replaces items with its freshly inflated binding, and
                    // the holder gets that binding's first view as a RelativeLayout.
                    this.items = app.store.ScheduledTask.inflate(inflater, parent);
                    return new CardImageViewHolder(this, (RelativeLayout) ((app.store.ScheduledTask) this.items).first);
                } else {
                    // Likewise, activity keeps only the latest native ad binding, and the holder
                    // wraps its CardView root.
                    this.activity = NativeAdBinding.inflate(inflater, parent);
                    return new NativeAdViewHolder((CardView) ((NativeAdBinding) this.activity).root);
                }
            }
            default: {
                // The title, description and icon views are looked up once here and cached on the
                // holder, so binding only sets content. The description view displays the price.
                View view = LayoutInflater.from((Context) this.items).inflate(R.layout.premium_card_single_item, parent, false);
                PlanViewHolder plan = new PlanViewHolder(view);
                plan.titleView = (TextView) view.findViewById(R.id.title);
                plan.priceView = (TextView) view.findViewById(R.id.description);
                plan.iconView = (ImageView) view.findViewById(R.id.icon);
                return plan;
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.kind) {
            case 0: {
                PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                // Glide's clear cancels any pending load for this view, so a recycled cell does
                // not show an image that arrives late for its old position. Setting the drawable
                // to null blanks the cell until it is bound again.
                super.onViewRecycled(photoHolder);
                try {
                    ImageView imageView = photoHolder.imageView;
                    com.bumptech.glide.RequestManager o_ = com.bumptech.glide.Glide.with(imageView);
                    o_.clear(imageView);
                    imageView.setImageDrawable(null);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            default:
                super.onViewRecycled(holder);
                break;
        }
    }
}
