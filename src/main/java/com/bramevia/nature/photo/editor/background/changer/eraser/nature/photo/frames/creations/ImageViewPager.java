/*
 * Shows one image full screen with a row of action buttons and, when allowed, a banner ad.
 * onCreate reads the intent's "from" extra to pick the image source. That source is either an
 * index into Creations.creationPaths or a "filepath" extra, and the image is decoded downsampled.
 * The bitmap reaches ImagePreviewFragment through a static field. onCreate also builds the action
 * list given to ToolsPagerAdapter with this activity as its AddViewListener, and
 * addViewToContainer lays each received view into the equal-width row. The isActive flag, set in
 * onCreate and cleared in onPause, makes onResume rebuild that row only after a pause.
 * onBackPressed either shows the interstitial held on SplashScreenActivity or calls finishScreen
 * to choose where to return.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AdEventDispatcher;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppOpenAdManager;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.InterstitialLoadCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.ProgressBuilder;

import app.gallery.ActionClickListener;
import adapters.ToolsPagerAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import base.AppBaseActivity;
import ads.client.ItemLayoutBinding;
import app.gallery2.EventBusRegistry;
import config.AppFlags;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import listeners.AddViewListener;
import gallery.ImagePreviewFragment;
import tasks.DelayedTask;
import tools.ToolItem;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.UUID;

public class ImageViewPager extends AppBaseActivity implements AddViewListener {
    public ItemLayoutBinding binding;
    public Bitmap bitmap;
    public RelativeLayout adLayout;
    public ToolsPagerAdapter pagerAdapter;
    /**
     * Registered with EventBusRegistry while the activity object is constructed, before onCreate
     * runs.
     */
    public final EventBusRegistry helper = EventBusRegistry.register(this);
    /**
     * Index into Creations.creationPaths, read from the "position" extra only when source is
     * "gallery".
     */
    public int position;
    public LinearLayout container;
    /**
     * source holds the intent's "from" extra; "gallery" selects the saved-images path, the Delete
     * action and the return to Creations, while any other value uses the "filepath" extra.
     */
    public String source,title, filePath;
    public File imageFile;
    public ToolItem selectedItem;
    /**
     * True from onCreate until the first onPause; nothing sets it back, so every later onResume
     * rebuilds the button row.
     */
    public boolean isActive = false;
    /**
     * Filled by setupMenuItems; its size also becomes the button row's weight sum.
     */
    public final ArrayList<ToolItem> menuItems = new ArrayList<>();
    public ProgressBuilder dialogHelper;
    public SharedPreferences.Editor prefEditor;
    public FrameLayout bannerLayout;
    public AdView adView;
    public final MyApplication myApplication = MyApplication.getInstance();
    public static final int NO_FLAG = 0;

    // Halves the sample size while both sides stay at least 600 px.
    public static Bitmap decodeSampledBitmap(File src)
    {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the image's dimensions into o.outWidth and o.outHeight,
            // without allocating pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(src), null, o);

            int reqHeight = 300;
            int reqWidth = 300;
            int inSampleSize = 1;
            while (true) {
                // Doubles inSampleSize while halving once more would still leave both sides at
                // least 300 px. Example: 4000x3000 goes 1, 2, 4, 8; then 4000/8/2 = 250 < 300
                // stops at 8, giving about 500x375. With integer division, a side under 600 px
                // keeps the sample size at 1.
                if (((o.outWidth / inSampleSize) / 2 < reqWidth) || ((o.outHeight / inSampleSize) / 2 < reqHeight))
                    break;
                inSampleSize *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = inSampleSize;
            // The second pass decodes pixels at that power-of-two sample size; any exception, such
            // as a missing file, yields null instead.
            return BitmapFactory.decodeStream(new FileInputStream(src), null, o2);
        }catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void addViewToContainer(View v) {
        try {
            // Zero width with weight 1 makes added views share the row equally. With the weight
            // sum set to menuItems.size(), each view gets a third of the row for the three gallery
            // actions.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            v.setLayoutParams(layoutParams);
            container.addView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupMenuItems() {
        try {
            // Items are appended, so a second call would add them again; gallery images get a
            // Delete action that other sources do not.
            if (source.equals("gallery")) {
                menuItems.add(new ToolItem("Share", R.drawable.share_image));
                menuItems.add(new ToolItem("Delete", R.drawable.delete_image));
                menuItems.add(new ToolItem("Setwall", R.drawable.wallpaper_image));
            } else {
                menuItems.add(new ToolItem("Share", R.drawable.share_image));
                menuItems.add(new ToolItem("Setwall", R.drawable.wallpaper_image));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, and the ad and finish logic below follows it.
        super.onBackPressed();
        try {
            // Ads are considered only when nothing is purchased and consent is given; otherwise
            // the screen just finishes.
            if (!AppFlags.isPurchased && myApplication != null && myApplication.getConsentStatus()) {
                if (SplashScreenActivity.interstitialAd != null) {
                    // The content callback is attached before any show call, so it is in place
                    // when the ad opens.
                    SplashScreenActivity.interstitialAd.setFullScreenContentCallback(new AdEventDispatcher(5, this));
                }
                // && binds tighter than ||. An ad is due when the timer is unfinished with launch
                // count 0, or finished with a count above 0; any other combination finishes
                // without an ad.
                if (!SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount == 0 || SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount > 0) {
                    if (SplashScreenActivity.interstitialAd != null) {
                        SplashScreenActivity.interstitialAd.show(this);
                        AppOpenAdManager.isAdShowing = true;
                    } else {
                        // With no ad ready, a new one is requested for later and the screen
                        // finishes now.
                        loadInterstitialAd();
                        finishScreen();
                    }
                } else {
                    finishScreen();
                }
            } else {
                finishScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ItemLayoutBinding.inflate(getLayoutInflater());
            setContentView((LinearLayout) binding.root);
            // Because this is true, the first onResume after creation skips the button-row
            // rebuild.
            isActive = true;
            prefEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            ((ImageButton) binding.backButton).setOnClickListener(new ActionClickListener(15, this));
            DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();

            int screenWidth = displayMetrics.widthPixels;
            Intent intent = getIntent();
            // getExtras() must be non-null and hold "from"; otherwise the outer catch ends setup
            // at this point.
            source = intent.getExtras().getString("from");
            if (source.equals("gallery")) {
                ((TextView) binding.titleText).setText(getResources().getString(R.string.Saved_Images));
                position = intent.getExtras().getInt("position");

                try {
                    // A bad position or unreadable path leaves bitmap null rather than aborting
                    // onCreate.
                    bitmap = decodeSampledBitmap(new File((String) Creations.creationPaths.get(position)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ((TextView) binding.titleText).setText(getResources().getString(R.string.View_Image));
                    filePath = intent.getExtras().getString("filepath");
                    bitmap = decodeSampledBitmap(new File(filePath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dialogHelper = new ProgressBuilder(this);
            adLayout = findViewById(R.id.ad_lay);
            bannerLayout = findViewById(R.id.add_bannerlayout);
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // The banner loads only with an active or connecting network, consent and no purchase;
            // otherwise the ad area is hidden.
            if (info != null && info.isConnectedOrConnecting() && myApplication != null && myApplication.getConsentStatus() && !AppFlags.isPurchased) {
                loadBannerAd();
                adLayout.setVisibility(View.VISIBLE);
            } else {
                adLayout.setVisibility(View.GONE);
            }
            container = (LinearLayout) binding.container;
            final ImagePreviewFragment PreviewFrag = new ImagePreviewFragment();
            // The preview fragment gets its image from this static field, so the field is set
            // before the transaction is committed.
            ImagePreviewFragment.sharedBitmap = bitmap;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, PreviewFrag, null);
            fragmentTransaction.commit();
            try {
                setupMenuItems();
                // This must follow setupMenuItems so the weight sum matches the number of actions.
                container.setWeightSum(menuItems.size());
                Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                pagerAdapter = new ToolsPagerAdapter(this, menuItems, PreviewFrag, this, source, this);
                // The no-argument Handler uses the current (main) looper, so DelayedTask runs
                // there 500 ms later.
                new Handler().postDelayed(new DelayedTask(7, this), 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button takes the same back path, then still returns the superclass result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public final void onResume() {
        try {
            // Skipped on the first resume after onCreate. After any pause, the row is cleared and
            // pagerAdapter.refresh() is called. Errors are caught, for example if onCreate stopped
            // before container or pagerAdapter was set.
            if (!isActive) {
                container.removeAllViews();
                pagerAdapter.refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
        // Visibility here depends only on the purchase flag, so after a pause the ad area shows
        // even when onCreate hid it for lack of network or consent.
        if (AppFlags.isPurchased) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.collapsible));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = bannerLayout.getWidth();
        // A width of 0 from bannerLayout falls back to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive size; for example, 1080 px at density 2.625 gives
        // 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        // Each request carries a fresh random id next to the bottom-collapsible setting, both
        // passed as AdMob adapter extras.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        int extrasSize = extras.toString().getBytes().length;
        Log.d("BundleSize", "Size of bundle13: " + extrasSize + " bytes");
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest adRequest = builder.build();
        // The view is attached to bannerLayout before the ad is loaded into it.
        bannerLayout.addView(adView);
        adView.loadAd(adRequest);
    }


    public final void loadInterstitialAd() {
        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            // The built request is stored in SplashScreenActivity's static field before loading.
            SplashScreenActivity.interstitialRequest = builder.build();
            InterstitialAd.load(this.getApplicationContext(), getString(R.string.intertitial_id), SplashScreenActivity.interstitialRequest, new InterstitialLoadCallback(6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void finishScreen() {
        try {
            // Gallery views reopen Creations before finishing; other sources just finish. Any
            // exception, such as a null source, is dropped.
            if (source.equals("gallery")) {
                startActivity(new Intent(this.getApplicationContext(), Creations.class));
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
        }
    }

}
