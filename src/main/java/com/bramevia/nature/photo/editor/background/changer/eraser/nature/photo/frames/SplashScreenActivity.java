/*
 * Runs the launch screen: onCreate plays a splash video (or shows a static image), sets up
 * consent, registers a receiver for system-dialog-close broadcasts and connects a BillingClient.
 * Once ads may be requested, startSplashFlow sets up the mobile ads SDK, starts loading
 * interstitial, app-open and native ads, and hands further work to SplashStartupTask on a
 * background executor; without consent it posts SplashTask after 900 ms instead. Static fields
 * keep the timer, interstitial request, ad slots and status flags at class level, so they are not
 * tied to one activity instance. showAppOpen either shows a loaded app-open ad or calls
 * checkLanguageAndNavigate, which opens the language selector or LaunchPage and finishes the
 * splash.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import receivers.DialogCloseReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.autofittext.AutofitTextView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.ConsentUpdateSuccessListener;
import consent.ConsentPreference;
import app.bridge.WrapperAdapter;
import databinding.SplashScreenBinding;
import listeners.ConsentUpdateFailureListener;
import config.AppFlags;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Static, so these flags and lists live for the whole process and are reset only by code that
     * assigns them, not by a new SplashScreenActivity being created.
     */
    public static final ArrayList pendingItems = new ArrayList<>();
    public static int launchCount = 0;
    public static SplashTimer splashTimer;
    /** Set by splashTimer: false while it runs after an ad closed, true once it has finished. */
    public static boolean timerFinished;
    public static boolean navigated = false;
    public static boolean adShown = false;
    public static boolean adsReady;
    public static InterstitialAd interstitialAd;
    public static AdRequest interstitialRequest;
    /**
     * Despite its name, this holds a NativeAd, not consent data.
     */
    public static NativeAd consentInfo;
    /**
     * Replaced with a fresh five-element list each time startSplashFlow gets past its consent
     * check.
     */
    public static ArrayList adSlots;
    /**
     * Default shared preferences, read through the application context in onCreate.
     */
    public SharedPreferences appPrefs;
    public AppOpenAd appOpenAd;
    public String dataFrom;

    public BillingClient billingClient;
    public VideoView videoView;
    public ImageView imageView;
    public String linktoOpen;
    public File linkFile;
    /**
     * Filled in onCreate before the splash image height is derived from it.
     */
    public DisplayMetrics displayMetrics;

    public SplashScreenBinding binding;
    public int retryCount = 0;
    public AdSlot slotGroup, adSlot1, adSlot2, adSlot3, adSlot4;
    public int linkType;
    public t2.i_2 dialogWatcher;

    public RelativeLayout relativeLayout;
    public ImageView imageview;
    public TextView title;
    public LinearLayout adcontainer;
    public FrameLayout frameadcontainer;
    public Animation animBounce;

    public ConsentPreference adsConfig;
    public WrapperAdapter adapter;
    /**
     * Set to false at construction.
     */
    public final AtomicBoolean startedFlag = new AtomicBoolean(false);

    public boolean adEnabled = false;

    public boolean isLinkPending;
    public String linkData;
    /**
     * Created while the activity is constructed, so it posts to the thread that constructs the
     * activity.
     */
    public final Handler handler = new Handler();
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Captured at construction, so it depends on MyApplication.getInstance() already returning a
     * value by then.
     */
    public final MyApplication application = MyApplication.getInstance();
    /**
     * One-shot guard for startSplashFlow: the first getAndSet(true) sees false and proceeds, and
     * every later call returns at once.
     */
    public final AtomicBoolean consentChecked = new AtomicBoolean(false);

    /**
     * The same instance is passed to BillingClient.Builder.setListener in onCreate; the consent
     * request builds its own separate BillingConsentListener.
     */
    public final BillingConsentListener purchaseListener = new BillingConsentListener(this);

    /**
     * Binds a loaded NativeAd to a NativeAdView laid out with the ad_* ids: each asset view is
     * registered first, then filled or hidden, and setNativeAd comes last. If anything before
     * setNativeAd throws, the method stops without binding the ad to the view.
     */
    public static void populateNativeAd(SplashScreenActivity activity, NativeAd nativeAd, NativeAdView adView) {

        try {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // A missing body or call-to-action uses INVISIBLE, which keeps its space in the
            // layout, so the ad card does not change size.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An error in the first block returns early, so the icon, price, store and rating
            // steps and setNativeAd are skipped.
            return;
        }

        try {
            NativeAd.Image icon = nativeAd.getIcon();
            // Unlike the other optional assets, a missing icon uses GONE, so the icon's space
            // collapses.
            if (icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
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

            // getStarRating returns a Double; it is converted to a float for RatingBar.setRating.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }


            // Registers the ad with its view only after every asset view has been set and filled.
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the process-wide AppFlags.isPurchased from one purchase: state 1 sets it, any other
     * state clears it. If several purchases are passed in turn, the last one decides the flag.
     */
    public static void handlePurchase(Purchase purchase) {
            try {
                if (purchase.getPurchaseState() == 1) {
                    AppFlags.isPurchased = true;
                    PrintStream printStream = System.out;
                    printStream.println("ssssssss12345 splash successfully acknowledged product " + purchase.getPurchaseState());
                } else
                    AppFlags.isPurchased = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * While retryCount is below 100, back ends the whole process with System.exit(0) instead of
     * finishing the activity; super.onBackPressed runs only if that call throws.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (retryCount < 100) {
                System.exit(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    /**
     * Sets up the splash UI, consent, the dialog-close receiver and billing. The large try block
     * catches errors only inside it, so the BillingClient is still built and connected after a
     * failure there.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // requestWindowFeature must come before setContentView, or Android throws and the
            // setup that follows is skipped.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding = SplashScreenBinding.inflate(getLayoutInflater());
            RelativeLayout root = (RelativeLayout) binding.root;
            setContentView(root);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            LottieAnimationView animationView = findViewById(R.id.progressbar);

            animationView.setAnimation(R.raw.splashload);
            animationView.playAnimation();

            // Stores only the path string; this method does not create or read anything at that
            // location.
            linktoOpen = getFilesDir().getAbsolutePath() + File.separator + "AppDreamsFestival" + File.separator + "Jsondatanaturev3.txt";
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
            this.preferencesEditor = edit;
            this.appPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.displayMetrics = displayMetrics;
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ((TextView) binding.appTitle).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/newfont.ttf"));
            ((AutofitTextView) binding.appSubtitle).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/newfont.ttf"));
            // The activity is stored in b and the CLOSE_SYSTEM_DIALOGS filter in c; both are used
            // when the receiver is registered below.
            t2.i_2 systemDialogWatcher = new t2.i_2(2);
            systemDialogWatcher.b=this;
            systemDialogWatcher.c=(new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            this.dialogWatcher = systemDialogWatcher;

            VideoView videoView = (VideoView) binding.videoView;
            ImageView imageView = (ImageView) binding.splashImage;
            this.videoView = videoView;
            this.imageView = imageView;

            // The fallback image gets 40% of the screen height, for example 2000 px tall gives
            // (int) (2000 * 0.4) = 800 px.
            imageView.getLayoutParams().height = (int) (displayMetrics.heightPixels * 0.4);
            try {
                // The video is a raw resource of this package, addressed by package name and
                // numeric resource id through an android.resource URI.
                String path = "android.resource://" + getPackageName() + "/2131886094";
                Uri parse = Uri.parse(path);
                videoView.setVideoURI(parse);
                imageView.setVisibility(View.GONE);
                // Preparing and playback failures are handled by these listeners; the catch below
                // only covers errors thrown while setting the URI and listeners.
                videoView.setOnPreparedListener(new SplashMusicListener(this));
                videoView.setOnErrorListener(new SplashErrorListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                // If the video cannot be set up, the static image is shown instead.
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
            }

            adsConfig = ConsentPreference.create(this);

            Context applicationContext = getApplicationContext();
            // Lazily creates the shared WrapperAdapter on first use, with the application context
            // so it does not hold this activity.
            if (WrapperAdapter.instance == null) {
                WrapperAdapter.instance = new WrapperAdapter(applicationContext, 17);
            }
            adapter = WrapperAdapter.instance;

            // No stored consent yet: ask the consent SDK for an update first
            if (!adsConfig.sharedPreferences.getBoolean("consentGiven", false)) {
                WrapperAdapter consentManager = adapter;
                // The success and failure callbacks both wrap this listener, so the consent
                // outcome is reported through it.
                BillingConsentListener listener = new BillingConsentListener(this);
                try {
                    ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().build();
                    ((ConsentInformation) consentManager.target).requestConsentInfoUpdate(this, requestParameters, new ConsentUpdateSuccessListener(this, 18, listener), new ConsentUpdateFailureListener(25, listener));
                } catch (Exception ignored) {
                }
            } else {
                System.out.println("enterto consent 2");
                try {
                    startSplashFlow();
                }
                catch (Exception ignored)
                {
                }
            }
            // Runs in both branches above: when canRequestAds is already true, the flag is stored
            // and startSplashFlow is called. If the else branch has already started the flow, the
            // consentChecked guard makes this second call return at once.
            if(((ConsentInformation) adapter.target).canRequestAds()) {
                System.out.println("enterto consent 3");
                SharedPreferences.Editor edit1 = adsConfig.sharedPreferences.edit();
                edit1.putBoolean("consentGiven", true);
                edit1.apply();
                try {
                    startSplashFlow();
                }
                catch (Exception ignored)
                {
                }
            }


            // The load listener goes into d and the receiver into e; the receiver is given the
            // watcher itself, so it can reach the stored context and listener.
            t2.i_2 watcher = this.dialogWatcher;
            watcher.d=(new SplashAdLoadListener(this, 0));
            watcher.e=(new DialogCloseReceiver(1, watcher));
            try {
                t2.i_2 registeredWatcher = this.dialogWatcher;
                try {
                    DialogCloseReceiver receiver=(DialogCloseReceiver) registeredWatcher.e;
                    // Registration is skipped when no receiver was set, and onDestroy makes the
                    // same check before unregistering.
                    if (receiver != null) {
                        ((Context) registeredWatcher.b).registerReceiver(receiver, (IntentFilter) registeredWatcher.c);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
            // purchaseListener is final and set where the field is declared, so the first branch
            // is the one taken.
            billingClient = purchaseListener != null ?
                    BillingClient.newBuilder(this).setListener(purchaseListener).enablePendingPurchases().build()
                    : BillingClient.newBuilder(this).enablePendingPurchases().build();
            // Billing setup results are delivered to SplashAdCallback with 0 as its second
            // argument, while the native-ad loaders below pass 1 or 2.
            billingClient.startConnection(new SplashAdCallback(this, 0));
    }

    /**
     * Releases what onCreate acquired: the billing connection and the broadcast receiver. Each
     * step is wrapped so that one failure does not stop the other.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (billingClient != null){
                // endConnection is called only on a client that reports itself ready.
                if(billingClient.isReady()) {
                    billingClient.endConnection();
                }
            }

            t2.i_2 systemDialogWatcher = this.dialogWatcher;
            if (systemDialogWatcher != null) {
                // Context.unregisterReceiver throws if the receiver is not registered; that case
                // is caught and logged here.
                try {
                    DialogCloseReceiver receiver=(DialogCloseReceiver) systemDialogWatcher.e;
                    if (receiver != null) {
                        ((Context) systemDialogWatcher.b).unregisterReceiver(receiver);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clearing the watcher makes a repeated onDestroy skip the unregister step.
                this.dialogWatcher = null;
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Opens LaunchPage with the requested target and dataFrom as extras, then finishes the splash
     * so back does not return to it.
     */
    public final void openLaunchPage(String openactivity) {
        try {
            System.out.println(" dataaaafrom " + dataFrom + " linkdata " + linkData);
            Intent intent = new Intent(SplashScreenActivity.this, LaunchPage.class);
            intent.putExtra("openactivity", openactivity);
            intent.putExtra("datafrom", dataFrom);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the ad views, keeps the ad layout hidden and starts the native-ad request. The no-op
     * listener makes the hidden layout clickable, so taps on it are consumed rather than passed to
     * views behind it.
     */
    public final void setupBanner() {
        try {
            adcontainer = (LinearLayout) binding.adContainer;
            frameadcontainer = (FrameLayout) binding.adFrame;
            relativeLayout = (RelativeLayout) binding.adLayout;
            animBounce = AnimationUtils.loadAnimation(this, R.anim.ad_scale);
            imageview = (ImageView) binding.adIcon;
            title = (TextView) binding.adTitle;
            relativeLayout.setOnClickListener(new NoOpClickListener());
            relativeLayout.setVisibility(View.GONE);
            adcontainer.setOnClickListener(new SplashSkipClickListener(this));
            // The repeat count is set after loading; this method does not start the animation.
            animBounce.setRepeatCount(Animation.INFINITE);
            loadNativeAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs the ad and startup work once per activity instance. With consent it sets up the mobile
     * ads SDK and ad loads and returns early; without consent or an application instance, it only
     * posts SplashTask(this, 4) after 900 ms.
     */
    public final void startSplashFlow() {

        if(consentChecked.getAndSet(true)) { return;}
        MyApplication app = application;
        try {
            // A null application or a false consent status both go to the delayed SplashTask path.
            if (app != null && app.getConsentStatus()) {
                System.out.println("consent1   " + app.getConsentStatus());

                ArrayList<String> list = new ArrayList<>();
                list.add("B3EEABB8EE11C2BE770B684D95219ECB");
                list.add(getString(R.string.test_device));
                RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(list).build();
                // The test device list is set before initialize and before any ad is loaded, so
                // every request below uses it.
                MobileAds.setRequestConfiguration(requestConfiguration);

                MobileAds.initialize(this);
                // MobileAds.initialize does not block, so this flag marks that initialization was
                // requested, not that it finished.
                AdsInitState.initialized = true;

                // Loads the splash native ad through setupBanner, before the interstitial and
                // app-open ads are requested.
                this.setupBanner();

                AdRequest.Builder builder = new AdRequest.Builder();
                // Kept in a static field so it can be reused after this method returns.
                interstitialRequest = builder.build();

                InterstitialAd.load(this, getString(R.string.intertitial_id), interstitialRequest, new InterstitialLoadCallback(3));

                String openidlaunch = getString(R.string.openidlaunch);
                AdRequest.Builder openAdBuilder = new AdRequest.Builder();
                AdRequest adRequest = openAdBuilder.build();

                // The app-open load result goes to AdLoadCallback, which is given this activity.
                AppOpenAd.load(this, openidlaunch, adRequest, new AdLoadCallback(1, this));

                // Replaces any earlier static timer with a new one built with 45000 and 50; this
                // method does not start it.
                splashTimer = new SplashTimer(45000L, 50L);

                try {
                    ArrayList arrayList2 = new ArrayList();
                    adSlots = arrayList2;
                    // slotGroup is the first of the five slots, and adSlots keeps them in order:
                    // slotGroup, then adSlot1 to adSlot4.
                    AdSlot firstSlot = new AdSlot();
                    slotGroup = firstSlot;
                    adSlot1 = new AdSlot();
                    adSlot2 = new AdSlot();
                    adSlot3 = new AdSlot();
                    adSlot4 = new AdSlot();
                    arrayList2.add(firstSlot);
                    adSlots.add(adSlot1);
                    adSlots.add(adSlot2);
                    adSlots.add(adSlot3);
                    adSlots.add(adSlot4);
                } catch (Exception ignored) {
                }

                // SplashStartupTask runs on a new single-thread executor and gets a main-looper
                // handler, so it can post its results back to the UI thread.
                Executor executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                System.out.println(linkType + " linkdataman " + isLinkPending + " linkdata " + linkData);
                executor.execute(new SplashStartupTask(this,handler,1));

                return;
            }
            // new Handler() binds to the calling thread's looper, so the 900 ms delay is measured
            // on that thread.
            new Handler().postDelayed(new SplashTask(this,4), 900L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the next screen from two stored flags and the network state, passing along the
     * openactivity extra, which defaults to "0". Example: IS_FIRST_RUN true with a connection
     * opens the language selector; true while offline stores "en" and opens LaunchPage; false with
     * isLanguageSelected true opens LaunchPage, otherwise the selector.
     */
    public final void checkLanguageAndNavigate() {
        boolean isLanguageSelected = false;
        boolean isFirstRun = false;
        String openactivity;
        try {
            // IS_FIRST_RUN defaults to true and isLanguageSelected to false, so an empty
            // preference store counts as a first run with no language chosen.
            isLanguageSelected = MyApplication.getPreferences().sharedPreferences.getBoolean("isLanguageSelected", false);
            isFirstRun = MyApplication.getPreferences().sharedPreferences.getBoolean("IS_FIRST_RUN", true);
            System.out.println(isLanguageSelected + " manilangcheck " + isFirstRun);
            openactivity = String.valueOf(0);

            try {
                Intent intent = getIntent();
                if (intent != null && intent.hasExtra("openactivity"))
                    openactivity = intent.getExtras().getString("openactivity");
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the preferences cannot be read, the method returns without navigating and the
            // splash stays on screen.
            return;
        }

        try {
            if (isFirstRun) {
                System.out.println(isLanguageSelected + " manilangcheck1 " + isFirstRun);
                ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = conn.getActiveNetworkInfo();
                // A null NetworkInfo means there is no active network, so the offline branch is
                // taken.
                if (netInfo != null && netInfo.isConnected()) {
                    System.out.println(isLanguageSelected + " manilangcheck2 " + isFirstRun);
                    openLanguageSelector(openactivity);
                }
                else {
                    // Offline on first run, English is stored and marked as selected, so a later
                    // launch with IS_FIRST_RUN false goes straight to LaunchPage.
                    System.out.println(isLanguageSelected + " manilangcheck3 " + isFirstRun);
                    SharedPreferences.Editor editor = MyApplication.getPreferences().sharedPreferences.edit();
                    editor.putString("language_selected", "en");
                    editor.apply();
                    MyApplication.getPreferences().putBoolean("isLanguageSelected", true);
                    openLaunchPage(openactivity);
                }
            } else {
                System.out.println(isLanguageSelected + " manilangcheck4 " + isFirstRun);
                if (isLanguageSelected) {
                    System.out.println(isLanguageSelected + " manilangcheck5 " + isFirstRun);
                    openLaunchPage(openactivity);
                }
                else{
                    System.out.println(isLanguageSelected + " manilangcheck6 " + isFirstRun);
                    openLanguageSelector(openactivity);
                }
            }

        } catch (Exception e) {
            // Any error while choosing a screen falls back to English and LaunchPage, with
            // openactivity reset to "0" rather than the value from the intent.
            try {
                System.out.println(isLanguageSelected + " manilangcheck7 " + isFirstRun);
                SharedPreferences.Editor editor = MyApplication.getPreferences().sharedPreferences.edit();
                editor.putString("language_selected", "en");
                editor.apply();
                MyApplication.getPreferences().putBoolean("isLanguageSelected", true);
                openLaunchPage(String.valueOf(0));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Same as openLaunchPage, but the target is LanguageSelectorActivity; both extras are
     * forwarded so the selector can pass them on.
     */
    public final void openLanguageSelector(String openactivity) {
        try {
            System.out.println(" dataaaafrom " + dataFrom + " linkdata " + linkData);
            Intent intent = new Intent(SplashScreenActivity.this, LanguageSelectorActivity.class);
            intent.putExtra("openactivity", openactivity);
            intent.putExtra("datafrom", dataFrom);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only loader built with the activity context and an ad listener; the loaded ad goes to
     * SplashAdLoadListener with mode 0.
     */
    public final void loadNativeAd() {
        try {
            String adUnitId = getString(R.string.admob_content_unit_id);

            SplashAdLoadListener listener = new SplashAdLoadListener(this, 0);
            EmptyAdListener adListener = new EmptyAdListener();
            AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                    .forNativeAd(listener)
                    .withAdListener(adListener)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the application context and no ad listener; results go to SplashAdLoadListener with
     * mode 1.
     */
    public final void loadNativeAdOne() {
        try {
            Context appContext = getApplicationContext();

            String adUnitId = getString(R.string.admob_content_unit_id);

            SplashAdLoadListener loadListener = new SplashAdLoadListener(this, 1);
            AdLoader adLoader = new AdLoader.Builder(appContext, adUnitId)
                    .forNativeAd(loadListener)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same unit id and application context, but the ad is delivered to SplashAdCallback with mode
     * 1 instead of SplashAdLoadListener.
     */
    public final void loadNativeAdTwo() {
        try {
            Context appContext = getApplicationContext();
            String adUnitId = getString(R.string.admob_content_unit_id);

            SplashAdCallback callback = new SplashAdCallback(this, 1);
            AdLoader adLoader = new AdLoader.Builder(appContext, adUnitId)
                    .forNativeAd(callback)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same loader as loadNativeAdOne: SplashAdLoadListener with mode 1, the application
     * context and no ad listener.
     */
    public final void loadNativeAdThree() {
        try {
            Context appContext = getApplicationContext();
            String adUnitId = getString(R.string.admob_content_unit_id);

            AdLoader adLoader = new AdLoader.Builder(appContext, adUnitId)
                    .forNativeAd(new SplashAdLoadListener(this, 1))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like loadNativeAdOne, but SplashAdLoadListener gets mode 2.
     */
    public final void loadNativeAdFour() {
        try {
            Context appContext = getApplicationContext();
            String adUnitId = getString(R.string.admob_content_unit_id);

            SplashAdLoadListener loadListener = new SplashAdLoadListener(this, 2);
            AdLoader adLoader = new AdLoader.Builder(appContext, adUnitId)
                    .forNativeAd(loadListener)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like loadNativeAdTwo, but SplashAdCallback gets mode 2.
     */
    public final void loadNativeAdFive() {
        try {
            Context appContext = getApplicationContext();
            String adUnitId = getString(R.string.admob_content_unit_id);

            SplashAdCallback adCallback = new SplashAdCallback(this, 2);
            AdLoader adLoader = new AdLoader.Builder(appContext, adUnitId)
                    .forNativeAd(adCallback)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the app-open ad only when ads are enabled, one has loaded and the user has not
     * purchased. In any other case it navigates at once; when the ad is shown, this method does
     * not navigate, so what follows is left to AdEventDispatcher.
     */
    public final void showAppOpen() {
        try {
            if (adEnabled && appOpenAd != null && !AppFlags.isPurchased) {
                appOpenAd.show(this);
                AppOpenAd holder = appOpenAd;
                AdEventDispatcher listener = new AdEventDispatcher(2, this);
                // The close listener is set after show is requested.
                holder.setFullScreenContentCallback(listener);
            } else
                checkLanguageAndNavigate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
