/*
 * Feeds a RecyclerView from the fragment's slots list. Each entry is either a NativeAd, shown with
 * the ad_unified layout, or an Integer index into the fragment's items list, shown as a frame
 * thumbnail. For a frame row it reads the item's totaldownloads and totallikes once from
 * newlikes/<key> in Firebase, wires the like and image taps to listener objects that get this
 * adapter, and loads the thumbnail with Glide. Binding a frame row needs configRequest, which is
 * set only if the constructor's lookup succeeds.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import app.gallery2.EventBusRegistry;
import listeners.ReadyCallback;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class FrontViewAdapter extends RecyclerView.Adapter {

   /**
    * Overwritten on each frame bind with the item being bound, so after binding it holds the last
    * bound row, not a user choice.
    */
   public CategoryItem selectedItem;
   public final FrameListFragment fragment;
   public DatabaseReference configRequest;
    /**
     * Read once from Settings.Secure; stays null if the lookup throws.
     */
    public String androidId;
    public long timestamp;
    public boolean initialized;

public FrontViewAdapter(FrameListFragment fragment) {
      timestamp=0L;
   this.fragment = fragment;
      this.initialized = false;

      try {
         this.androidId = Settings.Secure.getString(fragment.getContext().getContentResolver(), "android_id");
         configRequest = FirebaseDatabase.getInstance().getReference().child("newlikes");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

    @Override
    public int getItemCount() {
        // One row per slot, ads included, so positions index slots rather than items.
        return  this.fragment.slots.size();
    }

    @Override
    public int getItemViewType(int i) {
        // 1 marks a native ad row and 0 a frame row; onCreateViewHolder and onBindViewHolder both
        // branch on this value.
        return this.fragment.slots.get(i)instanceof NativeAd ?1:0;
    }

    /**
     * Copies the ad's text, icon, price, store and rating into the matching views of adView. Each
     * optional view is hidden as INVISIBLE rather than GONE when its value is null, so the layout
     * keeps its space. The ad is registered with setNativeAd last, after every asset view is
     * filled. If a view is missing, its getter returns null, and the resulting exception is
     * printed, leaving the ad view partly filled and unregistered.
     */
    public static void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            NativeAd.Image responseConfig = nativeAd.getIcon();
            if (responseConfig == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(responseConfig.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Ad rows skip the view lookup below; their NativeAdViewHolder is built straight from the
        // ad_unified view.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            return new NativeAdViewHolder(itemView);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.front_view_display, parent, false);
        FrontViewHolder vh = new FrontViewHolder(view);
        // Looks the row's views up once, so binding only reads holder fields; if a cast fails, the
        // remaining fields stay null.
        try {
            vh.imageView = (ImageView)view.findViewById(R.id.imageview);
            vh.likedView = (ImageView) view.findViewById(R.id.liked);
            vh.proIcon = (ImageView) view.findViewById(R.id.proic);
            vh.downloadsView = (TextView) view.findViewById(R.id.downloads);
            vh.likesView = (TextView) view.findViewById(R.id.likes);
            LinearLayout likesanddownloadslayout = (LinearLayout) vh.itemView.findViewById(R.id.likesanddownloadslayout);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int listPosition) {
        int itemViewType=this.getItemViewType(listPosition);
        FrameListFragment frameListFragment = this.fragment;
        if(itemViewType != 1) {
            // For a frame row, the slot holds an Integer index into items; for example, slots [0,
            // ad, 1] map position 2 to items.get(1).
            int downloadsRequest = ((Integer) frameListFragment.slots.get(listPosition));

            final FrontViewHolder holdere = (FrontViewHolder) holder;

            // Rows are kept out of recycling, so each holder stays with the row whose Firebase
            // callbacks and click listeners were given that holder.
            holdere.setIsRecyclable(false);
            final ImageView image = holdere.imageView;
            this.selectedItem = (CategoryItem) frameListFragment.items.get(downloadsRequest);

            final CategoryItem frameItem = ((CategoryItem) frameListFragment.items.get(downloadsRequest));
            final boolean proenable = frameItem.isPro;

            ImageView proicon = holdere.proIcon;
            // The pro badge shows only for pro items while config.AppFlags.isPurchased is false.
            if (proenable && !config.AppFlags.isPurchased) {
                proicon.setVisibility(View.VISIBLE);
            } else {
                proicon.setVisibility(View.GONE);
            }
            final ImageView likeIcon = holdere.likedView;
            final ImageView picsView = image;
            final CategoryItem categoryItem = frameItem;

            final FrontViewHolder frontViewHolder = holdere;
                String ImproID = frameItem.key;

                // Both counters come from newlikes/<key>: totaldownloads goes to a ReadyCallback
                // and totallikes to an EventBusRegistry listener, each as a single read with no
                // live updates.
                DatabaseReference itemRequest = this.configRequest.child(ImproID);
                DatabaseReference totalDownloadsRequest = itemRequest.child("totaldownloads");
                DatabaseReference likesItemRequest = this.configRequest.child(frameItem.key);
                final DatabaseReference likesRequest = likesItemRequest.child("totallikes");
                String likes = frameItem.key;
                String message = "datagetting " + likes;
                System.out.println(message);
              ReadyCallback resultCallback = new ReadyCallback(this, 3, holdere);
              totalDownloadsRequest.addListenerForSingleValueEvent(resultCallback);
                EventBusRegistry callback = new EventBusRegistry(14, this, frontViewHolder, false);
                likesRequest.addListenerForSingleValueEvent(callback);

            // The noanim animation is not started here; it is handed to the like-icon click
            // listener, and its animation listener is given the item and holder.
            Animation animation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.noanim);
            Animation finalAnimation = animation;
            animation.setAnimationListener(new FeedbackAnimationListener(this, frameItem, holdere, 1));
            likeIcon.setOnClickListener(new RateDialogClickListener(this, frontViewHolder, finalAnimation, 1));

            try {
                // Online, the thumbnail loads with a load_large placeholder and loading_anim3 as a
                // thumbnail request; offline, the same URL is tried with no_net as both. Either
                // way, the launch page's shimmer is stopped and hidden and its fab is shown, with
                // any failure there printed.
                if (NetUtils.isNetworkAvailable(this.fragment.context)) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment.getContext()).load(this.selectedItem.thumbUrl)
                            .placeholder(R.drawable.load_large)).thumbnail(0.1F).thumbnail(com.bumptech.glide.Glide.with(this.fragment.getContext())
                            .load(R.raw.loading_anim3)).into(picsView);

                    try {
                        LaunchPage.shimmerLayout.stopShimmer();
                        LaunchPage.shimmerLayout.setVisibility(View.GONE);
                        LaunchPage.fabAction.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment.getContext()).load(this.selectedItem.thumbUrl)
                            .placeholder(R.drawable.no_net)).thumbnail(0.1F).thumbnail(com.bumptech.glide.Glide.with(this.fragment.getContext())
                            .load(R.drawable.no_net)).into(picsView);
                    try {
                        LaunchPage.shimmerLayout.stopShimmer();
                        LaunchPage.shimmerLayout.setVisibility(View.GONE);
                        LaunchPage.fabAction.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tapping the image passes the items index, not the list position, to the click
            // listener.
            picsView.setOnClickListener(new ImageClickListener(this, downloadsRequest, frontViewHolder, categoryItem));
        } else {
            // Ad rows reuse the holder's NativeAdView; bind errors are printed, and the row stays
            // as inflated.
            try {
                NativeAd nativeAd = (NativeAd) this.fragment.slots.get(listPosition);
                NativeAdView adView = ((NativeAdViewHolder) holder).adView;
                bindNativeAd(nativeAd, adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
