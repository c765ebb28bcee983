/*
 * Shows a two-column grid of seventeen bundled backgrounds and returns the tapped one's index to
 * the caller as an activity result. items and itemTypes are parallel lists indexed by grid
 * position. When the network is available, onCreate inserts empty slots at positions 3, 8 and 15
 * and requests a native ad for each, and the load callbacks fill those slots and rebind them.
 * hasAdSlots compares the list size with the background count, and it decides both the view type
 * at those positions and how a tapped position maps back to a background index.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Nature_backgrounds extends AppCompatActivity {
    public static int selectedPosition = 0;
    public Integer[] backgroundIds;
    /**
     * Filled at the end of onCreate and read in onBindViewHolder to size each cell to half the
     * screen in each dimension.
     */
    public int screenHeight;
    public int screenWidth;
    private GalleryAdapter adapter;
    /**
     * Parallel to items: at ad positions 0 marks an ad not yet loaded, 1 an app-install ad and 2 a
     * content ad; image positions hold the drawable ids copied in onCreate and are never read as
     * types.
     */
    private ArrayList<Object> itemTypes = new ArrayList<>();
    /**
     * Holds each cell's content: a drawable id for a background, null for an ad slot still
     * loading, or the loaded ad object.
     */
    private ArrayList<Object> items = new ArrayList<>();

    /**
     * Wraps grid_ad_view; adContainer receives a freshly inflated ad layout on each bind.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout adContainer;

        AdViewHolder(View view) {
            super(view);
            this.adContainer = (RelativeLayout) view.findViewById(R.id.popup_adplaceholder11);
        }
    }

    private class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private GalleryAdapter() {
        }

        @Override
        public int getItemCount() {
            return Nature_backgrounds.this.items.size();
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        // Positions 3, 8 and 15 hold native ads when ads are shown
        @Override
        public int getItemViewType(int i) {
            // Ad slots need both the fixed position and hasAdSlots, so without the inserted slots
            // these indices show images instead.
            return ((i != 3 && i != 8 && i != 15) || !Nature_backgrounds.this.hasAdSlots()) ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // Each cell is half the screen wide and half the screen high, e.g. 540 x 1170 on a
            // 1080 x 2340 display.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Nature_backgrounds.this.screenWidth / 2, Nature_backgrounds.this.screenHeight / 2);
            if (getItemViewType(position) == 1) {
                View inflate;
                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                // A slot whose ad has not loaded still has type 0 here and returns before touching
                // the container, leaving it empty until notifyItemChanged rebinds it.
                if (((Integer) Nature_backgrounds.this.itemTypes.get(position)).intValue() == 1) {
                    inflate = Nature_backgrounds.this.getLayoutInflater().inflate(R.layout.nature_ad_app_install, null);
                    Nature_backgrounds.this.populateAppInstallAd((NativeAppInstallAd) Nature_backgrounds.this.items.get(position), (NativeAppInstallAdView) inflate.findViewById(R.id.ad));
                } else if (((Integer) Nature_backgrounds.this.itemTypes.get(position)).intValue() != 2) {
                    return;
                } else {
                    inflate = Nature_backgrounds.this.getLayoutInflater().inflate(R.layout.nature_ad_content, null);
                    Nature_backgrounds.this.populateContentAd((NativeContentAd) Nature_backgrounds.this.items.get(position), (NativeContentAdView) inflate.findViewById(R.id.ad));
                }
                // Clearing first keeps a recycled holder from stacking an earlier ad under the new
                // one.
                adViewHolder.adContainer.removeAllViews();
                adViewHolder.adContainer.addView(inflate);
                adViewHolder.adContainer.invalidate();
                inflate.setLayoutParams(layoutParams);
                return;
            }
            ImageViewHolder imageViewHolder;
            try {
                imageViewHolder = (ImageViewHolder) viewHolder;
                imageViewHolder.imageView.setVisibility(View.VISIBLE);
                // At image positions items holds an Integer drawable id, which Glide loads as a
                // resource.
                com.bumptech.glide.Glide.with(Nature_backgrounds.this.getApplicationContext()).load(Nature_backgrounds.this.items.get(position)).into((ImageView) imageViewHolder.imageView);
                imageViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Map the grid position back to the background index, skipping ad slots
                        Nature_backgrounds nature_backgrounds;
                        int i = position;
                        // Before position 3 no ad precedes, so the index is unchanged. Positions 4
                        // to 7 follow one ad and lose 1, 9 to 14 follow two and lose 2, and 16 and
                        // up follow three and lose 3, so position 9 selects background 7.
                        if (!Nature_backgrounds.this.hasAdSlots() || position <= 2) {
                            nature_backgrounds = Nature_backgrounds.this;
                        } else if (position < 3 || position > 7) {
                            if (position >= 8 && position <= 14) {
                                Nature_backgrounds.this.onBackgroundSelected(position - 2);
                                return;
                            }
                            nature_backgrounds = Nature_backgrounds.this;
                            i = position - 3;
                        } else {
                            nature_backgrounds = Nature_backgrounds.this;
                            i = position - 1;
                        }
                        nature_backgrounds.onBackgroundSelected(i);
                    }
                });
                imageViewHolder.container.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(Nature_backgrounds.this).inflate(R.layout.sticker_item, null);
            // The layout is inflated even when an ad holder is returned. The ad branch needs both
            // hasAdSlots and view type 1.
            if (!Nature_backgrounds.this.hasAdSlots() || i != 1) {
                return new ImageViewHolder(inflate);
            }
            return new AdViewHolder(LayoutInflater.from(Nature_backgrounds.this).inflate(R.layout.grid_ad_view, null));
        }
    }

    /**
     * Holds the sticker_item views; the adapter loads imageView and sizes container.
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout container;
        RelativeLayout linearLayout;
        CardView cardView;

        ImageViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv);
            this.container = (RelativeLayout) view.findViewById(R.id.relative);
            this.linearLayout = (RelativeLayout) view.findViewById(R.id.linear);
            this.cardView = (CardView) view.findViewById(R.id.card);
        }
    }

    private void setupToolbar() {
        setContentView(R.layout.nature_bg);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // 14 is DISPLAY_SHOW_HOME, DISPLAY_HOME_AS_UP and DISPLAY_SHOW_TITLE combined (2 + 4 + 8),
        // which shows the up arrow together with the title.
        getSupportActionBar().setDisplayOptions(14);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        // SRC_ATOP tints the arrow's opaque pixels white and leaves its transparent pixels clear.
        drawable.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
    }

    /**
     * Registers each asset view with the ad view, fills them from the loaded ad, and attaches the
     * ad last, once every asset view is registered.
     */
    private void populateAppInstallAd(final NativeAppInstallAd appInstallAd, final NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.popup_appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        android.view.ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // inJustDecodeBounds reads only the pixel size of drawable e1 without allocating a bitmap;
        // the icon view is then given that size, and the 1.0 factor leaves it unchanged.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.e1, options);
        layoutParams.width = (int) (((double) options.outWidth) * 1.0d);
        layoutParams.height = (int) (((double) options.outHeight) * 1.0d);
        adView.findViewById(R.id.popup_appinstall_app_icon).setLayoutParams(layoutParams);
        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        // Only the first image is shown; when the ad has none, the image view keeps what the
        // layout gave it.
        List<NativeAd.Image> images = appInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(((NativeAd.Image) images.get(0)).getDrawable());
        }
        if (appInstallAd.getStarRating() == null) {
            // INVISIBLE, so the rating's space is kept and the layout does not shift.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(appInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        final RelativeLayout relativeLayout = (RelativeLayout) adView.findViewById(R.id.image_lllll);
        // Posting runs the sizing later, after the view has been measured, so getMeasuredHeight
        // reflects the laid-out container; the image height and max height are then set to match
        // it.
        relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                int measuredHeight = relativeLayout.getMeasuredHeight();
                ImageView imageView = (ImageView) adView.getImageView();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = measuredHeight;
                imageView.setLayoutParams(layoutParams);
                imageView.setMaxHeight(measuredHeight);
            }
        });
        adView.setNativeAd(appInstallAd);
    }

    /**
     * Same steps as populateAppInstallAd for a content ad, with an optional logo in place of the
     * icon and the star rating.
     */
    private void populateContentAd(final NativeContentAd contentAd, final NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));
        android.view.ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.e1, options);
        layoutParams.width = (int) (((double) options.outWidth) * 1.0d);
        layoutParams.height = (int) (((double) options.outHeight) * 1.0d);
        adView.findViewById(R.id.contentAdsLogo).setLayoutParams(layoutParams);
        ((TextView) adView.getHeadlineView()).setText(contentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(contentAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(contentAd.getCallToAction());
        ((TextView) adView.getCallToActionView()).setText(contentAd.getCallToAction());
        // The logo is optional, and without one its view is GONE and takes no space.
        NativeAd.Image logo = contentAd.getLogo();
        if (logo == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // As in the app-install ad, only the first image is used.
        if (contentAd.getImages().size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(((NativeAd.Image) contentAd.getImages().get(0)).getDrawable());
        }
        final RelativeLayout relativeLayout = (RelativeLayout) adView.findViewById(R.id.image_lllll);
        relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                int measuredHeight = relativeLayout.getMeasuredHeight();
                ImageView imageView = (ImageView) adView.getImageView();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = measuredHeight;
                imageView.setLayoutParams(layoutParams);
                imageView.setMaxHeight(measuredHeight);
            }
        });
        adView.setNativeAd(contentAd);
    }

    /**
     * Requests one native ad for grid slot i. Whichever kind arrives replaces the placeholder and
     * its type at i, and then only that cell is rebound. Because the callbacks write by index, the
     * slot positions must not shift after the request.
     */
    private void loadNativeAd(final int i) {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getString(R.string.admob_content_unit_id));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                // 1 and 2 are the codes onBindViewHolder reads to choose the app-install or the
                // content layout.
                Nature_backgrounds.this.itemTypes.set(i, Integer.valueOf(1));
                Nature_backgrounds.this.items.set(i, appInstallAd);
                Nature_backgrounds.this.adapter.notifyItemChanged(i);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                Nature_backgrounds.this.itemTypes.set(i, Integer.valueOf(2));
                Nature_backgrounds.this.items.set(i, contentAd);
                Nature_backgrounds.this.adapter.notifyItemChanged(i);
            }
        });
        // The request marks the device id from resources as a test device.
        builder.build().loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.test_device)).build());
    }

    private boolean hasAdSlots() {
        // With ads the list holds 17 backgrounds plus 3 slots, so 20 > 17 is true; without a
        // network it stays at 17 and every position is an image.
        return this.items.size() > this.backgroundIds.length;
    }

    /**
     * Returns the chosen background index to the caller with RESULT_OK (-1) under the
     * frames_position extra, then closes with a fade.
     */
    public void onBackgroundSelected(int i) {
        selectedPosition = i;
        StringBuilder sb = new StringBuilder();
        sb.append("posss");
        sb.append(i);
        // Prints the index to standard output after a fixed prefix.
        System.out.println(sb.toString());
        Intent intent = new Intent();
        intent.putExtra("frames_position", i);
        setResult(-1, intent);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.nature_bg);
        setupToolbar();
        setTitle("Choose your favourite Background");
        this.backgroundIds = new Integer[]{Integer.valueOf(R.drawable.bg_1), Integer.valueOf(R.drawable.bg_2), Integer.valueOf(R.drawable.bg_3), Integer.valueOf(R.drawable.bg_4), Integer.valueOf(R.drawable.bg_5), Integer.valueOf(R.drawable.bg_6), Integer.valueOf(R.drawable.bg_7), Integer.valueOf(R.drawable.bg_8), Integer.valueOf(R.drawable.bg_9), Integer.valueOf(R.drawable.bg_10), Integer.valueOf(R.drawable.bg_11), Integer.valueOf(R.drawable.bg_12), Integer.valueOf(R.drawable.bg_13), Integer.valueOf(R.drawable.bg_14), Integer.valueOf(R.drawable.bg_15), Integer.valueOf(R.drawable.bg_16), Integer.valueOf(R.drawable.bg_17)};
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.gif_recycle);
        // Both lists start as the same 17 drawable ids, so they stay aligned position by position.
        Collections.addAll(this.items, this.backgroundIds);
        Collections.addAll(this.itemTypes, this.backgroundIds);
        GridLayoutManager gridLayoutManager;
        // Both branches use two columns; only with a network is the fixed-size hint set.
        if (NetUtils.isNetworkAvailable(this)) {
            recyclerView.setHasFixedSize(true);
            gridLayoutManager = new GridLayoutManager(this, 2);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 2);
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new GalleryAdapter();
        recyclerView.setAdapter(this.adapter);
        // Inserting in ascending order makes each index final, because later inserts count in the
        // already shifted list: after the slot at 3, the old position 7 sits at 8, so the next
        // null lands at 8, and likewise at 15.
        if (NetUtils.isNetworkAvailable(this)) {
            this.items.add(3, null);
            this.items.add(8, null);
            this.items.add(15, null);
            this.itemTypes.add(3, Integer.valueOf(0));
            this.itemTypes.add(8, Integer.valueOf(0));
            this.itemTypes.add(15, Integer.valueOf(0));
            // The loads start only after the placeholders are in place, since each callback
            // overwrites its slot by index.
            loadNativeAd(3);
            loadNativeAd(8);
            loadNativeAd(15);
        }
        recyclerView.smoothScrollToPosition(0);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Read later by onBindViewHolder, which runs during layout after onCreate returns.
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home arrow takes the back path, which finishes without setting a result, so the
        // caller sees RESULT_CANCELED.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }
}
