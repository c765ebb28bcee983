/*
 * Binds a mixed list to the Creations grid, where each entry is either a NativeAd shown as an ad
 * card or a slot for a saved creation shown as a thumbnail card. The items list decides the view
 * type at each position. The parallel indices list maps each creation position to its index in
 * Creations.creationPaths. Both lists sit in static fields set by the constructor, so
 * CreationViewHolder can read indices, and a new adapter replaces them for every holder. The
 * selection set from b() holds creationPaths indices.
 */
package gallery;

import app.measurement.service.NativeAdBinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery2.GalleryItemHolder;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NativeAdViewHolder;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MixedAdapter extends ResultCallbackListener {
    public final Context context;
    public final CreationItemListener listener;

    public static GalleryItemHolder galleryBinding;
    /**
     * Overwritten each time an ad holder is created, so only the latest binding is kept.
     */
    public NativeAdBinding adBinding;
    public static List items;
    /**
     * Indexed by adapter position, like items. For example, items [photo, photo, ad, photo] with
     * indices [0, 1, x, 2] binds position 3 to creationPaths[2]. The entry at an ad position is
     * never read.
     */
    public static List indices;
    public static DisplayMetrics displayMetrics;
    public static Resources resources;

    public MixedAdapter(CreationItemListener listener, Context context1, ArrayList arrayList, ArrayList arrayList2) {
        this.context = context1;
        this.listener = listener;
        try {
            // The lists are kept by reference, so later changes by the caller show up here but
            // still need an adapter notification.
            items = arrayList;
            displayMetrics = context1.getResources().getDisplayMetrics();
            indices = arrayList2;
            resources = context1.getResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a NativeAdView from an ad. The headline, body and call-to-action views are cast to
     * TextView without any null check.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        try {
            ((TextView) (nativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());
            ((TextView) (nativeAdView.getBodyView())).setText(nativeAd.getBody());
            ((TextView) (nativeAdView.getCallToActionView())).setText(nativeAd.getCallToAction());
            NativeAd.Image icon = nativeAd.getIcon();
            // An optional asset that is null is hidden with INVISIBLE, which keeps its layout
            // space, so the card's size does not change.
            if (icon == null) {
                nativeAdView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) (nativeAdView.getIconView())).setImageDrawable(icon.getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) (nativeAdView.getPriceView())).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) (nativeAdView.getStoreView())).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) (nativeAdView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            // setNativeAd runs last, after every asset view has been filled.
            nativeAdView.setNativeAd(nativeAd);
        } catch (Exception e) {
            // Any failure, such as an asset view missing from the layout, is printed and can leave
            // the ad partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.getItemViewType(position) != 1) {
            try {
                List list = indices;
                // Turns the adapter position into a creationPaths index. The path list is then
                // read with this index, not with position.
                Integer localIndex = (Integer) list.get(position);
                CreationViewHolder creationViewHolder = (CreationViewHolder) holder;
                Glide.with(this.context).as(Drawable.class).load(new File((String) Creations.creationPaths.get(localIndex))).into(creationViewHolder.thumbnail);
                TextView textView = creationViewHolder.title;
                Date date = new Date(new File((String) Creations.creationPaths.get(localIndex)).lastModified());
                String format = (String) DateFormat.format("MMM", date);
                String format2 = new SimpleDateFormat("hh:mm a").format(date);
                textView.setText(format + " " + date.getDate() + " " + format2);
                // Selection is checked by creationPaths index, the same value CreationViewHolder
                // reports to the listener.
                if (this.b().contains(localIndex)) {
                    creationViewHolder.card.setBackgroundResource(R.drawable.boarder_crations);
                } else {
                    creationViewHolder.card.setBackgroundResource(0);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            try {
                // The ad object is taken straight from items at this position and fills the
                // holder's adView.
                populateAdView((NativeAd) items.get(position), ((NativeAdViewHolder) holder).adView);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets an ad card, and every other type gets a creation card.
        if (viewType != 1) {
            galleryBinding = GalleryItemHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
            LinearLayout cardView = (LinearLayout) galleryBinding.first;
            CreationItemListener listener = this.listener;
            CreationViewHolder creationViewHolder = new CreationViewHolder(cardView);
            try {
                GalleryItemHolder galleryBinding2 = galleryBinding;
                creationViewHolder.thumbnail = (ImageView) galleryBinding2.third;
                creationViewHolder.title = (TextView) galleryBinding2.fourth;
                LinearLayout card = (LinearLayout) galleryBinding2.second;
                creationViewHolder.card = card;
                // The square sizing runs only when the layout provides the card view. Otherwise
                // the card keeps its layout size.
                if (card != null) {
                    // Two cells per row, minus a 10dp margin
                    int margin = (int) TypedValue.applyDimension(1, 10.0f, resources.getDisplayMetrics());
                    ViewGroup.LayoutParams layoutParams = creationViewHolder.card.getLayoutParams();
                    // For example, a 720px wide screen at density 2 gives a 20px margin and a
                    // 340px square card.
                    layoutParams.width = (displayMetrics.widthPixels / 2) - margin;
                    layoutParams.height = (displayMetrics.widthPixels / 2) - margin;
                    creationViewHolder.card.setLayoutParams(layoutParams);
                }
                // Clicks come only from the thumbnail and reach the listener as creationPaths
                // indices through CreationViewHolder.
                creationViewHolder.listener = listener;
                creationViewHolder.thumbnail.setOnClickListener(creationViewHolder);
                creationViewHolder.thumbnail.setOnLongClickListener(creationViewHolder);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return creationViewHolder;
        }
        adBinding = NativeAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        CardView cardView = (CardView) adBinding.root;
        return new NativeAdViewHolder(cardView);
    }

    @Override
    public final int getItemViewType(int position) {
        // A position is an ad exactly when its items entry is a NativeAd.
        return items.get(position) instanceof NativeAd ? 1 : 0;
    }
}
