/*
 * Gallery screen that lists saved images from the public Pictures folder's "Nature photo
 * editor/Creations" directory in a two-column grid, with ads when the device is online, consent is
 * given and no purchase flag is set. onCreate first calls loadCreations to fill the static path
 * list, then sizes the empty-state views, decides on the banner, and chooses one of three grid
 * setups: a MixedAdapter with pending ad items mixed in, a MixedAdapter with a fallback entry, or
 * a plain GalleryAdapter. The two static toggle helpers keep the action-mode subtitle in step with
 * adapter selection. Back presses with at least one creation go through handleExit, which may show
 * the shared interstitial before leaving.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AdEventDispatcher;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppOpenAdManager;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FileSortComparator;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.InterstitialLoadCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import androidx.appcompat.view.ActionMode;

import config.AppFlags;

import app.ui.ViewBinder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import gallery.CreationsActionCallback;
import gallery.CreationsClickListener;
import gallery.CreationsSpanLookup;
import gallery.GalleryAdapter;
import gallery.MixedAdapter;

public class Creations extends AppCompatActivity {
    /**
     * Static and shared by every instance; loadCreations clears and refills it, and the banner,
     * back handling and grid setup all read its size.
     */
    public static final ArrayList<String> creationPaths = new ArrayList<>();
    /**
     * Holds the sorted listing from the last successful directory read; it keeps its old value
     * when the directory is missing.
     */
    public static File[] creationFiles;
    /**
     * Snapshot of the pending ad item count, used as the exclusive bound for random.nextInt in
     * fillOnlineItems, so it must be above zero there.
     */
    public int imageCount = 0;
    public ActionMode actionMode;
    /**
     * Parallel to displayIds: creation entries are boxed indexes into creationPaths, and ad
     * entries are objects taken from SplashScreenActivity.
     */
    public final ArrayList<Object> displayItems = new ArrayList<>();
    /**
     * Same length and order as displayItems; a creation entry stores its own index and an inserted
     * ad entry stores 0.
     */
    public final ArrayList<Object> displayIds = new ArrayList<>();
    public final ArrayList<Object> itemList = new ArrayList<>();
    public ViewBinder binding;
    public final CreationsActionCallback clickCallback = new CreationsActionCallback(this);
    /**
     * Set to "online" or "offline" to record which of the two adapter fields onCreate set up.
     */
    public String sourceMode;
    public ImageView placeholderImage;
    public TextView emptyText;
    public MixedAdapter onlineAdapter;
    public GalleryAdapter offlineAdapter;
    public final MyApplication myApplication = MyApplication.getInstance();

    /**
     * Flips the selection at a position and updates the action mode: zero selected ends it, and
     * one or more sets a count subtitle such as "3 items selected". Only the multi-item case
     * invalidates the action mode. Any exception, including one from an action mode that was never
     * set, is printed and ignored.
     */
    public static void toggleOnlineSelection(Creations creations, int position) {
        try {
            creations.onlineAdapter.toggleSelection(position);
            int size = creations.onlineAdapter.selectedItems.size();
            if (size == 0) {
                creations.actionMode.finish();
                creations.onlineAdapter.notifyDataSetChanged();
            } else if (size == 1) {
                creations.actionMode.setSubtitle(String.valueOf(size) + " item selected");
                creations.onlineAdapter.notifyDataSetChanged();
            } else {
                creations.actionMode.setSubtitle(String.valueOf(size) + " items selected");
                creations.actionMode.invalidate();
                creations.onlineAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as toggleOnlineSelection, but for the offline adapter, and the subtitle suffix
     * comes from string resources instead of literal text.
     */
    public static void toggleOfflineSelection(Creations creations, int position) {
        try {
            creations.offlineAdapter.toggleSelection(position);
            int size = creations.offlineAdapter.selectedItems.size();
            if (size == 0) {
                creations.actionMode.finish();
                creations.offlineAdapter.notifyDataSetChanged();
            } else if (size == 1) {
                creations.actionMode.setSubtitle(String.valueOf(size) + creations.getResources().getString(R.string.itemselced));
                creations.offlineAdapter.notifyDataSetChanged();
            } else {
                creations.actionMode.setSubtitle(String.valueOf(size) + creations.getResources().getString(R.string.itemsselected));
                creations.actionMode.invalidate();
                creations.offlineAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void loadCreations() {
        try {
            // Removing the list from itself empties it, so a reload never keeps stale paths.
            creationPaths.removeAll(creationPaths);
            String POFFPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Nature photo editor" + File.separator + "Creations";
            File checkcropDir = new File(POFFPath);

            // If the folder does not exist or is not a directory, the list stays empty and the
            // screen later shows the empty state.
            if (checkcropDir.isDirectory()) {
                creationFiles = checkcropDir.listFiles();
                // listFiles returns null on an I/O error, so sorting and copying are both skipped
                // and the path list stays empty.
                if (creationFiles != null) {
                    Arrays.sort(creationFiles, new FileSortComparator(13));
                }
                if (creationFiles != null) {
                    for (File creationFile : creationFiles) {
                        creationPaths.add(creationFile.getAbsolutePath());
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds an anchored adaptive banner sized to the screen width in density-independent pixels
     * and adds it to the banner frame before loading a request.
     */
    public final void loadbanner() {
        try {
            FrameLayout frameLayout = findViewById(R.id.add_bannerlayout);
            AdView adMobBannerView = new AdView(this);
            adMobBannerView.setAdUnitId(getString(R.string.admob_banner_id));
            frameLayout.addView(adMobBannerView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts pixels to dp, for example 1080 px at density 2.75 gives 392.7, truncated to
            // 392.
            int adWidth = (int) (widthPixels / density);

            adMobBannerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            adMobBannerView.loadAd(adRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // With saved creations, leaving goes through handleExit, which may show an
            // interstitial; with none, the default back behaviour runs directly.
            if (creationPaths.size() != 0) {
                handleExit();
            } else {
                super.onBackPressed();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        try {
            // The path list must be filled before any later branch, because the banner, empty
            // state and adapter choice all depend on its size.
            ViewBinder inflateItem = ViewBinder.inflateGallery(getLayoutInflater());
            binding = inflateItem;
            setContentView((RelativeLayout) inflateItem.rootView);
            DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
            loadCreations();
            placeholderImage = (ImageView) binding.imageView;
            ViewGroup.LayoutParams lp = placeholderImage.getLayoutParams();
            // Makes the placeholder a square one third of the screen width, for example 360 by 360
            // on a 1080 px wide screen.
            lp.width = displaymetrics.widthPixels / 3;
            lp.height = displaymetrics.widthPixels / 3;

            RelativeLayout banner_ad = (RelativeLayout) binding.adLayout;
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // The banner is loaded and shown only when every check passes: network connected,
            // application instance present, consent given, not purchased and at least one
            // creation; each other case hides the ad layout.
            if (isConnected) {
                if (myApplication != null) {
                    if (myApplication.getConsentStatus()) {
                        if (!AppFlags.isPurchased) {
                            if (creationPaths.size() != 0) {
                                loadbanner();
                                banner_ad.setVisibility(View.VISIBLE);
                            } else {
                                banner_ad.setVisibility(View.GONE);
                            }
                        } else {
                            banner_ad.setVisibility(View.GONE);
                        }

                    } else {
                        banner_ad.setVisibility(View.GONE);
                    }
                } else {
                    banner_ad.setVisibility(View.GONE);
                }
            } else {
                banner_ad.setVisibility(View.GONE);
            }


            ((ImageButton) binding.backButton).setOnClickListener(new app.gallery.ActionClickListener(14, this));
            emptyText = (TextView) binding.textView;
            getSharedPreferences("rate_dailog_", 0);
            RecyclerView grid = (RecyclerView) binding.recyclerView;
            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();


            // The grid is set up only when creations exist; otherwise it stays without an adapter
            // and the placeholder and empty text show instead.
            if (creationPaths.size() != 0) {


                emptyText.setVisibility(View.INVISIBLE);
                placeholderImage.setVisibility(View.GONE);


                // This second network check uses isConnectedOrConnecting, so a connection still
                // being set up also counts as online here.
                if (netInfo != null && netInfo.isConnectedOrConnecting() && myApplication != null && myApplication.getConsentStatus() && !AppFlags.isPurchased) {
                    imageCount = SplashScreenActivity.pendingItems.size();

                    // Pending ad items take priority; the fallback entry is used only when there
                    // are none and adsReady is set, and otherwise the plain gallery adapter is
                    // used.
                    if (imageCount > 0) {
                        fillOnlineItems();

                        onlineAdapter = new MixedAdapter(new CreationsClickListener(this, 0), this, displayItems, displayIds);
                        GridLayoutManager gm = new GridLayoutManager(getApplicationContext(), 2);
                        // The span lookup receives this activity so it can read the display lists
                        // and pick a span for each position.
                        gm.setSpanSizeLookup(new CreationsSpanLookup(this, 0));
                        grid.setLayoutManager(gm);
                        grid.setAdapter(onlineAdapter);
                        sourceMode = "online";
                    } else if (SplashScreenActivity.adsReady) {
                        fillSampleItems();

                        onlineAdapter = new MixedAdapter(new CreationsActionCallback(this), this, displayItems, displayIds);
                        GridLayoutManager sgm = new GridLayoutManager(getApplicationContext(), 2);
                        sgm.setSpanSizeLookup(new CreationsSpanLookup(this, 1));
                        grid.setLayoutManager(sgm);
                        grid.setAdapter(onlineAdapter);
                        sourceMode = "online";
                    } else {
                        grid.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                        offlineAdapter = new GalleryAdapter(new app.bridge.WrapperAdapter(21, this), this);
                        grid.setAdapter(offlineAdapter);
                        sourceMode = "offline";
                    }
                } else {
                    grid.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                    offlineAdapter = new GalleryAdapter(
                            new CreationsClickListener(this, 1), this);
                    grid.setAdapter(offlineAdapter);
                    sourceMode = "offline";
                }

            } else {
                placeholderImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home button reuses the back logic, and the super result is still returned
        // afterwards.
        if (menuItem.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }


    public final void handleExit() {
        try {
            // An interstitial is considered only when not purchased and consent is given; every
            // other case simply finishes the activity.
            if (!AppFlags.isPurchased) {
                MyApplication appState = this.myApplication;
                if (appState != null && appState.getConsentStatus()) {
                    if (SplashScreenActivity.interstitialAd != null) {
                        final InterstitialAd currentAd = SplashScreenActivity.interstitialAd;
                        // The content callback is attached before any show call so the shared ad
                        // reports its events back to this activity.
                        currentAd.setFullScreenContentCallback(new AdEventDispatcher(4, this));
                    }


                    // Shows the ad only when the splash timer state and the launch count agree:
                    // timer not finished on the first launch, or timer finished on a later launch;
                    // any other combination finishes straight away.
                    if ((!SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount == 0)
                            || (SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount > 0)) {
                        if (SplashScreenActivity.interstitialAd != null) {
                            final InterstitialAd currentAd = SplashScreenActivity.interstitialAd;
                            // finish is not called on this path, so the activity stays open while
                            // the full-screen ad is displayed.
                            currentAd.show(this);
                            AppOpenAdManager.isAdShowing = true;
                        } else {
                            // With no ad ready, a new load is requested for later screens and the
                            // activity closes without waiting for it.
                            loadInterstitial();
                            finish();
                        }
                    } else {
                        finish();
                    }

                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception ignored) {
        }

    }

    public final void fillOnlineItems() {
        try {
            // Adds one entry per creation first, so for 5 creations both lists start as 0 through
            // 4.
            for (int i = 0; i < creationPaths.size(); i++) {
                displayItems.add(i);
                displayIds.add(i, i);
            }
            Random random = new Random();
            // Insert an ad entry wherever index % 13 == 2
            for (int i = 0; i < displayItems.size(); i++) {
                if (i % 13 == 2) {
                    // Picks a random pending item for each slot, so the same item may repeat and
                    // each opening can give a different mix.
                    displayItems.add(i, SplashScreenActivity.pendingItems.get(random.nextInt(imageCount)));
                    displayIds.add(i, 0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the same layout as fillOnlineItems, but every ad slot holds the single consentInfo
     * object instead of a random pending item.
     */
    public final void fillSampleItems() {
        try {
            for (int i = 0; i < creationPaths.size(); i++) {
                displayItems.add(i);
                displayIds.add(i, i);
            }

            // Insert the fallback ad entry wherever index % 13 == 2
            for (int i = 0; i < displayItems.size(); i++) {
                if (i % 13 == 2) {
                    displayItems.add(i, SplashScreenActivity.consentInfo);
                    displayIds.add(i, 0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the new request in the shared static field on SplashScreenActivity and passes the
     * load result to InterstitialLoadCallback, so this activity keeps no reference to the loaded
     * ad.
     */
    public final void loadInterstitial() {
        try {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            SplashScreenActivity.interstitialRequest = adRequestBuilder.build();
            InterstitialAd.load(getApplicationContext(), getString(R.string.intertitial_id), SplashScreenActivity.interstitialRequest,
                    new InterstitialLoadCallback(5));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
