/*
 * Shows a frame-list fragment filtered by a searched background, with a back button, a title and
 * an optional adaptive banner, and puts an interstitial ad in front of the move to the system
 * image picker. Intent extras read in onCreate are copied into the fragment's arguments before the
 * fragment is added. When an ad flow finishes, onAdFinished runs showInterstitialOrNext, which
 * either shows the interstitial held in SplashScreenActivity's static fields or goes straight to
 * openNextScreen. The picker launcher is registered at construction, and its result goes to the
 * callback created there.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.gallery.ActionClickListener;
import app.gallery2.EventBusRegistry;
import app.sync.ActivityResultCallback;
import base.AppBaseActivity;
import config.AppFlags;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class BgSearchedActivity extends AppBaseActivity implements OnAdFinishedListener {

    public AdRequestParams binding; public static final int DEFAULT_POSITION = 0;
    public String searchedBg;
    public String dataFrom;public final MyApplication app; public boolean isDataLoaded; public BgSearchedActivity() {
        EventBusRegistry.register(this);
        // The application instance is read once here, and every ad check below tests it for null
        // before use.
        app =  MyApplication.getInstance();
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // so it is done at construction and the launcher is kept in a final field that later
        // methods can use.
        resultLauncher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                new ActivityResultCallback(6, this));}

    public final ActivityResultLauncher resultLauncher;public int position;
    public String tagsLang;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.binding = AdRequestParams.inflate(this.getLayoutInflater());
            RelativeLayout relativeLayout = (RelativeLayout) this.binding.root;
            this.setContentView((View) relativeLayout);
            // getExtras() returns null when the intent carries no extras, and the exception lands
            // in the catch at the end, so the rest of the screen is left unset. Missing keys fall
            // back to "Animals", "Animals", "aws", false and 0.
            this.searchedBg = this.getIntent().getExtras().getString("searchedbg", "Animals");
            this.tagsLang = this.getIntent().getExtras().getString("tagslang", "Animals");
            this.dataFrom = this.getIntent().getExtras().getString("datafrom", "aws");
            this.isDataLoaded = this.getIntent().getExtras().getBoolean("isDataLoaded");
            this.position = this.getIntent().getExtras().getInt("position", 0);
            ((ImageButton) this.binding.backButton).setOnClickListener((View.OnClickListener) new ActionClickListener(1, this));
            // Debug print of the search term and position run together, e.g. searchedBg "Animals"
            // and position 3 print as Animalspositiondataaa positiondatagetttt 3.
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder2 = stringBuilder.append(this.searchedBg);
            StringBuilder stringBuilder3 = stringBuilder2.append("positiondataaa ");
            StringBuilder stringBuilder4 = stringBuilder3.append("positiondatagetttt ");
            stringBuilder4.append(this.position);
            System.out.println(stringBuilder4);
            RelativeLayout adLayout = (RelativeLayout) this.binding.adContainer;
            // A null active network counts as offline, and the short-circuit test below never
            // dereferences it.
            Object systemService = this.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager)systemService;
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = (netInfo != null) && netInfo.isConnected();
            // The banner loads only when all of these hold: a live network, the app instance,
            // consent given, and ads not turned off. Otherwise the container is hidden.
            if (isConnected && app != null && app.getConsentStatus() && !AppFlags.isPurchased) {
                this.loadbanner();
                adLayout.setVisibility(View.VISIBLE);
            } else {
                adLayout.setVisibility(View.GONE);
            }
            // The fragment gets the same search term, language tag and load flag as this screen,
            // plus a fixed "from" value.
            FrameListFragment frameListFragment = new FrameListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("searchedbg", this.searchedBg);
            bundle.putString("tagslang", this.tagsLang);
            bundle.putString("from", "serachedframe");
            bundle.putBoolean("isDataLoaded", this.isDataLoaded);
            frameListFragment.setArguments(bundle);
            StringBuilder stringBuilder5 = new StringBuilder();
            StringBuilder stringBuilder6 = stringBuilder5.append("Size of bundle3: ");
            // The logged figure is the byte count of the bundle's toString text in the default
            // charset, not the size of its parcelled form.
            byte[] btArr = bundle.toString().getBytes();
            int n = btArr.length;
            StringBuilder stringBuilder7 = stringBuilder6.append(n);
            stringBuilder7.append(" bytes");
            Log.d("BundleSize", stringBuilder7.toString());
            TextView titlbl = (TextView) this.binding.title;
            StringBuilder stringBuilder8 = new StringBuilder();
            // The title is the language tag, a space, then the backgr string, e.g. "Animals "
            // followed by that resource's text.
            StringBuilder stringBuilder9 = stringBuilder8.append(this.tagsLang);
            StringBuilder stringBuilder10 = stringBuilder9.append(' ');
            Resources resources = this.getResources();
            String string = resources.getString(R.string.backgr);
            stringBuilder10.append(string);
            titlbl.setText((CharSequence)stringBuilder8.toString());
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            // Adds the fragment into the R.id.fr container with no tag, and commit schedules the
            // transaction instead of running it at once.
            int id = R.id.fr;
            ft.add(id, (Fragment)frameListFragment, null);
            ft.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Builds the banner view in code and adds it to the add_bannerlayout frame, then sizes it as
     * an anchored adaptive banner for the current orientation. The size is set before loadAd, as
     * the ads SDK requires. Failures are only printed.
     */
    public final void loadbanner() {
        try {
            FrameLayout mAdView = (FrameLayout) this.findViewById(R.id.add_bannerlayout);
            AdView adView = (AdView) (new AdView((Context) this));
            String adUnitId = this.getString(R.string.admob_banner_id);
            adView.setAdUnitId(adUnitId);
            mAdView.addView((View) adView);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = (float) outMetrics.widthPixels;
            float density = outMetrics.density;
            // Screen width in dp, truncated by the cast, e.g. 1080 px at density 2.75 gives 392.72
            // and so 392.
            int adWidth = (int) (widthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize((Context) this, adWidth));
            adView.loadAd(adRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onAdFinished(int adType) {
        try {
            this.showInterstitialOrNext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Purchased builds, a null app instance or missing consent go straight to openNextScreen.
     * Otherwise the full-screen callback is attached to the shared ad first, so it is in place
     * before any show call.
     */
    public final void showInterstitialOrNext() {
        try {
            if (!AppFlags.isPurchased) {
                if (app != null && app.getConsentStatus()) {
                    InterstitialAd interstitialAd = SplashScreenActivity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new AdEventDispatcher(0, this));
                    }

                    // the ad is shown only when the counter state matches the counter mode
                    if (!SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount == 0 || SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount > 0) {
                        interstitialAd = SplashScreenActivity.interstitialAd;
                        if (interstitialAd != null) {
                            // This path does not launch the picker. After show, the static
                            // AppOpenAdManager.isAdShowing flag is set to true.
                            interstitialAd.show((Activity) this);
                            AppOpenAdManager.isAdShowing = true;
                        } else {
                            // With no ad ready, a new load is started for a later call, and the
                            // picker opens at once without waiting for it.
                            this.loadInterstitial();
                            this.openNextScreen();
                        }
                    } else {
                        this.openNextScreen();
                    }
                } else {
                    this.openNextScreen();
                }
            } else {
                this.openNextScreen();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores a fresh request in SplashScreenActivity's static field and starts an asynchronous
     * load. The loaded ad goes to InterstitialLoadCallback and is not returned here.
     */
    public final void loadInterstitial() {
        try {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            SplashScreenActivity.interstitialRequest = requestBuilder.build();
            InterstitialLoadCallback adLoadCallback = new InterstitialLoadCallback(0);
            InterstitialAd.load((Context) this, this.getString(R.string.intertitial_id), SplashScreenActivity.interstitialRequest, adLoadCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Opens the system photo picker limited to images, and the chosen item arrives at the callback
     * registered in the constructor. Launch errors are only printed.
     */
    public final void openNextScreen() {
        try {
            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
            resultLauncher.launch(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
