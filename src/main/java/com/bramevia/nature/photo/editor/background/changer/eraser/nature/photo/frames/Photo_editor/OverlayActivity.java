/*
 * Shows a main image with an overlay image on top, picked from a horizontal list of 30 asset
 * images, with a seek bar for opacity and a compare button. onCreate finds the views, decides
 * whether the banner ad shows, and fills the adapter's items with the names overlays_1 to
 * overlays_30. Each selection calls onItemSelected, which loads "overlays/<name>.jpg" from assets
 * into overlayImage and keeps it in overlayBitmap. The opacity seek bar and adapter are created in
 * onCreate, so they must exist before any selection arrives. saveBitmap writes a bitmap as a JPEG
 * into an "overlayframe" folder under the app's files directory and registers it with the media
 * scanner.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AnimationEndListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.EditorTouchListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MediaScanCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import base.AppBaseActivity;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import config.AppFlags;

import app.editor.ui.AnimatedClickListener;
import app.editor.ui.CacheTask;
import app.editor.ui.FinishClickListener;
import app.editor.ui.ItemSelectListener;
import app.editor.ui.SeekBarListener;

public class OverlayActivity extends AppBaseActivity implements ItemSelectListener {

    public static final int DEFAULT_OVERLAY_INDEX = 0;
    public RecyclerView styleList;
    public SeekBar opacitySeekBar;
    public TemplateCardSource adapter;
    public OverlayActivity activity;
    public String imageName;
    public Bitmap overlayBitmap;
    public ConstraintLayout rootView;
    public ImageView mainImage, overlayImage;
    public RelativeLayout adLayout;
    public RelativeLayout mainRelativeLayout;
    public RelativeLayout.LayoutParams layoutParams;
    public int savedCount;
    public int savedIndex;
    /**
     * Filled once in onCreate and copied into the adapter, so list index i holds "overlays_(i+1)".
     */
    public final ArrayList overlayNames = new ArrayList<>();
    /**
     * Sets how many names the onCreate loop makes, from 1 to 30.
     */
    public final int overlayCount = 30;
    public float overlaySize = 30;
    public SharedPreferences.Editor prefsEditor;
    public final MyApplication app = MyApplication.getInstance();
    /**
     * Built when the field is set up, with this activity and argument 3, and attached to the
     * compare button in onCreate.
     */
    public final EditorTouchListener compareTouchListener = new EditorTouchListener(3, this);

    /**
     * Writes as a side effect the generated file name into activity.imageName and returns the
     * absolute path, e.g. ".../files/overlayframe/Image-4821.jpg".
     */
    public static String saveBitmap(OverlayActivity activity, Bitmap bitmap) {
        File storageDir = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "overlayframe");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        // The name uses a random number from 0 to 9999, so two saves can get the same name.
        activity.imageName = "Image-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(storageDir, activity.imageName);

        // If the name is already taken, the old file is deleted and replaced.
        if (imageFile.exists()) imageFile.delete();

        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MediaScannerConnection.scanFile(activity, new String[]{imageFile.toString()}, null, new MediaScanCallback(7));
        return imageFile.getAbsolutePath();
    }

    @Override
    public final void onItemSelected(int position) {
        try {
            if (position == 0) {
                opacitySeekBar.setProgress(0);
                overlayImage.setAlpha(0);
            } else {
                opacitySeekBar.setProgress(100);
                overlayImage.setAlpha(opacitySeekBar.getProgress());
            }
            // A new CacheTask is started on every selection, before the overlay is decoded.
            new CacheTask(this).execute();
            Bitmap bitmap = null;
            // The name comes from the adapter's items, e.g. position 2 gives
            // "overlays/overlays_3.jpg".
            String path = "overlays/" + ((ArrayList) adapter.items).get(position) + ".jpg";
            try {
                bitmap = BitmapFactory.decodeStream(activity.getAssets().open(path));
            } catch (Exception e) {
                // If the asset is missing or can't be decoded, bitmap stays null and the image
                // view is cleared.
                Log.e("", "");
            }
            overlayBitmap = bitmap;
            overlayImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an AdView to the banner frame and sizes it as an adaptive anchored banner for the
     * screen width.
     */
    public final void loadbanner() {
        try {
            FrameLayout bannerLayout = findViewById(R.id.add_bannerlayout);
            AdView adMobBanner = new AdView(this);
            adMobBanner.setAdUnitId(getString(R.string.admob_banner_id));
            bannerLayout.addView(adMobBanner);

            AdRequest.Builder builder = new AdRequest.Builder();
            // Create the ads request.
            AdRequest adRequest = builder.build();

            Display display = this.getWindowManager().getDefaultDisplay();

            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Ad width in dp, taken from the screen width.
            int adWidth = (int) (widthPixels / density);

            // Get adaptive ad size for that width.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            // Set the adaptive ad size on the ad view.
            adMobBanner.setAdSize(adSize);


            // Start loading the ad.
            adMobBanner.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // All setup runs inside one try, so an exception part way leaves the fields set after
            // that point null.
            setContentView(R.layout.activity_overlay);
            activity = this;

            String openFrom = getIntent().getStringExtra("openFrom");
            styleList = findViewById(R.id.rvStyle);
            rootView = findViewById(R.id.rootview);
            RelativeLayout main_view = findViewById(R.id.main_view);
            mainRelativeLayout = findViewById(R.id.main_relative);
            mainImage = findViewById(R.id.imgMain);
            overlayImage = findViewById(R.id.imgoverlay);
            adLayout = findViewById(R.id.ad_lay);
            // The ad area stays visible only if the network is up, the application instance
            // exists, consent is given and nothing is purchased; every other path hides it.
            if (NetUtils.isNetworkAvailable(this)) {
                if (app != null) {
                    boolean consentStatus = app.getConsentStatus();
                    if (consentStatus) {
                        if (!AppFlags.isPurchased) {
                            loadbanner();
                            adLayout.setVisibility(View.VISIBLE);
                        } else {
                            adLayout.setVisibility(View.GONE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                } else {
                    adLayout.setVisibility(View.GONE);
                }
            } else {
                adLayout.setVisibility(View.GONE);
            }

            // Produces overlays_1 through overlays_30.
            for (int i = 1; i <= overlayCount; i++) {
                overlayNames.add("overlays_" + i);
            }

            findViewById(R.id.ivCompare).setOnTouchListener(compareTouchListener);
            findViewById(R.id.imageViewClose).setOnClickListener(new FinishClickListener(this));

            try {
                new CacheTask(this).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Animation myAniBounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            // The save button plays the bounce animation, and this listener with argument 4
            // receives the animation's end.
            myAniBounce.setAnimationListener(new AnimationEndListener(this, 4));
            findViewById(R.id.imageViewSave).setOnClickListener(new AnimatedClickListener(this, myAniBounce));

            // Orientation 0 is horizontal, not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
            styleList.setLayoutManager(linearLayoutManager);
            styleList.setHasFixedSize(true);
            RelativeLayout options = findViewById(R.id.options);


            opacitySeekBar = findViewById(R.id.sbOpacity);
            opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
            adapter = new TemplateCardSource(activity);
            adapter.extra = this;
            styleList.setAdapter(adapter);
            // The adapter's own item list is cleared and refilled in place, then the adapter is
            // notified; the cast needs items to be an ArrayList.
            ArrayList items = (ArrayList) adapter.items;
            try {
                items.clear();
                items.addAll(overlayNames);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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


}
