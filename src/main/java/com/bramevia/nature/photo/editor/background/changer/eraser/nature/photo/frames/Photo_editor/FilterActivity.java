/*
 * Shows a horizontal list of 25 overlay images and, on selection, loads the chosen one from the
 * app assets and blends it over the static base bitmap through one GPUImage alpha-blend filter,
 * showing the rendered result in the main image view. onCreate reads a stored image location from
 * default shared preferences and hands its asynchronous load to a target object, then wires the
 * list, buttons, opacity slider and an optional adaptive banner. An image picked in another
 * activity can replace the overlay through onActivityResult, and saveFilterBitmap writes a bitmap
 * as a JPEG into private storage and registers it with the media scanner.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import base.AppBaseActivity;

import app.gallery.ActionClickListener;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AnimationEndListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.EditorTouchListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ImageLoadTarget;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MediaScanCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import config.AppFlags;


import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import app.editor.ui.ItemSelectListener;
import app.editor.ui.SeekBarListener;

import naming.UrlUtils;

import paths.PathUtils;

/**
 * Photo filter editor activity.
 */
public class FilterActivity extends AppBaseActivity implements ItemSelectListener {

    /**
     * Base image for every preview: applyFilterPreview and onActivityResult pass it to GPUImage as
     * the bottom layer, so it has to hold a bitmap before either runs.
     */
    public static Bitmap sourceBitmap;

    public ImageView mainImage;
    /**
     * Overlay layer: the asset decoded in onItemSelected or the image returned in
     * onActivityResult; it stays null when decoding fails.
     */
    public Bitmap currentBitmap;

    public GPUImage filterHolder;
    /**
     * Single shared blend filter created with mix 1.0; each preview swaps only its second-input
     * bitmap instead of building a new filter.
     */
    public GPUImageAlphaBlendFilter filter;

    public TemplateCardSource optionsAdapter;

    /**
     * Filled in order with filter_1 through filter_25, so a list position p maps to filter_(p+1)
     * and to the asset filter/filter_(p+1).png.
     */
    public final ArrayList filterNames = new ArrayList();
    public final int filterCount = 25;

    public RelativeLayout adLayout;
    public FilterActivity activity;
    public final MyApplication app = MyApplication.getInstance();

    public RelativeLayout optionsLayout;

    public TextView opacityText;
    public SeekBar opacitySeekBar;
    public SharedPreferences.Editor prefsEditor;
    public String savedImagePath;
    public float opacityLevel;

    public final EditorTouchListener compareTouchListener = new EditorTouchListener(2, this);

    /**
     * Each setup step sits in one try block, so an exception partway through leaves the later
     * views and listeners unset instead of closing the activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_filter);
            activity = this;

            String openFrom = getIntent().getStringExtra("openFrom");

            mainImage = (ImageView) findViewById(R.id.imgMain);

            try {
                // The preference holds the stored image location, or null when the key was never
                // written; Glide loads it off the main thread and the target receives the result.
                String filterBitmapPath = PreferenceManager.getDefaultSharedPreferences(this)
                        .getString("filterbit", null);
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this)
                        .load(filterBitmapPath);

                // Use a target to load image asynchronously
                request.into(new ImageLoadTarget(2, this));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            adLayout = (RelativeLayout) findViewById(R.id.ad_lay);
            // Show banner ad only when consent is given and ads are not disabled
            if (NetUtils.isNetworkAvailable(this)
                    && this.app != null
                    && this.app.getConsentStatus()
                    && !AppFlags.isPurchased) {
                loadbanner();
                adLayout.setVisibility(View.VISIBLE);
            } else {
                adLayout.setVisibility(View.GONE);
            }

            RecyclerView recyclerFilters = (RecyclerView) findViewById(R.id.rvStyle);
            RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.main_view);

            // Prepare list of filter names filter_1..filter_25
            for (int i = 1; i <= filterCount; i++) {
                filterNames.add("filter_" + i);
            }

            findViewById(R.id.ivCompare).setOnTouchListener(compareTouchListener);
            findViewById(R.id.imageViewClose).setOnClickListener(new ActionClickListener(13, this));

            Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
            bounceAnimation.setAnimationListener(new AnimationEndListener(this, 3));
            findViewById(R.id.imageViewSave)
                    .setOnClickListener(new com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ActionClickListener(this, 6, bounceAnimation));

            // Orientation 0 is horizontal, so the filter thumbnails scroll sideways in one row.
            recyclerFilters.setLayoutManager(new LinearLayoutManager(this, 0, false));
            recyclerFilters.setHasFixedSize(true);

            // Filter and GPUImage instance are made once here and reused for every later preview
            // render.
            filter = new GPUImageAlphaBlendFilter(1.0f);
            filterHolder = new GPUImage((Context) this);

            optionsLayout = (RelativeLayout) findViewById(R.id.options);
            opacityText = (TextView) findViewById(R.id.opacitytxt);

            opacitySeekBar = (SeekBar) findViewById(R.id.sbOpacity);
            opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

            // The adapter gets this activity as its extra field and is filled by clearing its own
            // items list and copying the names in, so the adapter and filterNames hold the same
            // order.
            optionsAdapter = new TemplateCardSource(activity);
            optionsAdapter.extra = this;
            recyclerFilters.setAdapter(optionsAdapter);
            ArrayList adapterItems = (ArrayList) optionsAdapter.items;
            adapterItems.clear();
            adapterItems.addAll(filterNames);
            optionsAdapter.notifyDataSetChanged();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called with the tapped list position; it reveals the opacity controls, sets the slider start
     * value, decodes the matching asset and re-renders the preview.
     */
    @Override
    public final void onItemSelected(int position) {
        try {
            // The first entry starts the slider at 0 and every other entry at 100; the controls
            // become visible in both branches.
            if (position == 0) {
                opacitySeekBar.setVisibility(View.VISIBLE);
                opacityText.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(0);
            } else {
                opacitySeekBar.setVisibility(View.VISIBLE);
                opacityText.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(100);
            }

            // Position 0 gives "filter/filter_1.png", position 24 gives "filter/filter_25.png".
            String assetPath = "filter/" + (String) ((ArrayList) optionsAdapter.items).get(position) + ".png";
            currentBitmap = null;
            // Clearing the field first means a failed asset open leaves currentBitmap null rather
            // than the previous overlay, and the preview still runs afterwards.
            try {
                currentBitmap = BitmapFactory.decodeStream(
                        activity.getAssets().open(assetPath));
            } catch (Exception ex) {
                Log.e("", "");
            }
            applyFilterPreview();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rechecks the purchase flag whenever the activity returns to the foreground, hiding the ad
     * area once it is set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (AppFlags.isPurchased) {
                adLayout.setVisibility(View.GONE);
            } else {
                adLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Closes the activity with a fade transition instead of the default animation.
     */
    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Builds the banner in code, adds it to its container and sizes it to the full screen width as
     * an anchored adaptive banner.
     */
    public final void loadbanner() {
        try {
            FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.add_bannerlayout);
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.admob_banner_id));
            bannerContainer.addView(adView);
            AdRequest request = new AdRequest.Builder().build();

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            float density = metrics.density;
            // Converts pixel width to density-independent units, which the adaptive size call
            // expects: 1080 px at density 3.0 gives 360.
            int adWidth = (int) (((float) metrics.widthPixels) / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // file handling
    public static String saveFilterBitmap(FilterActivity activity, Bitmap bitmap) {
        // Target directory is "filterframe" under the app's private files directory, created with
        // any missing parents.
        File dir = new File(PathUtils.appendAll(
                new StringBuilder().append(activity.getFilesDir().getAbsolutePath()),
                File.separator, "filterframe"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the generated file name, built from a random number 0 to 9999, is kept in
        // savedImagePath; the method returns the full absolute path.
        activity.savedImagePath = UrlUtils.buildName(
                new Random().nextInt(10000), "Image-", ".jpg");
        File file = new File(dir, activity.savedImagePath);
        // A repeated random number points at an existing file, which is deleted so the new image
        // replaces it.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; if compress or flush throws, the stream is
            // left unclosed and the path is still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The scan runs even when writing failed, and its completion goes to the callback object.
        MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null,
                new MediaScanCallback(6));
        return file.getAbsolutePath();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed results leave the current preview
        // unchanged.
        if (resultCode == -1) {
            try {
                currentBitmap = BitmapFactory.decodeStream(
                        getContentResolver().openInputStream(data.getData()));

                // The picked image becomes the overlay, going through the same render steps as
                // applyFilterPreview.
                filter.setBitmap(currentBitmap);

                // preview filter layers:
                filterHolder.setImage(sourceBitmap);
                filterHolder.setFilter(filter);
                mainImage.setImageBitmap(filterHolder.getBitmapWithFilterApplied());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Renders currentBitmap blended over sourceBitmap and shows the result; catching
     * OutOfMemoryError keeps a large render from crashing the screen and leaves the previous
     * preview in place.
     */
    public final void applyFilterPreview() {
        try {
            filter.setBitmap(currentBitmap);
            filterHolder.setImage(sourceBitmap);
            // The holder's filter is replaced by this activity's single blend filter.
            filterHolder.setFilter(filter);
            // Reads the result only after the image and the filter are set.
            mainImage.setImageBitmap(filterHolder.getBitmapWithFilterApplied());
        } catch (OutOfMemoryError | Exception error) {
            error.printStackTrace();
        }
    }
}
