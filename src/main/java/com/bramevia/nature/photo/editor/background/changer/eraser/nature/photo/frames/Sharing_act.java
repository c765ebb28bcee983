package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.ProgressBuilder;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import app.sync.ActivityResultCallback;
import app.tasks2.NavHostHolder;
import base.AppBaseActivity;
import config.AppFlags;

/**
 * The screen after saving (extras "path" and "datafrom"): shows the saved image, shares it to one
 * app (ShareTargetListener) or through the system chooser (sharetask.ShareCallable), goes home or
 * opens the image viewer (SharingClickListener), and lists the trending frames
 * (TrendingFrameLoader); tapping a frame, after the ad gate, picks a photo to edit with it.
 */
public class Sharing_act extends AppBaseActivity implements OnAdFinishedListener {
    /** Read by ShareTargetListener mode 2 and not used there. */
    public static int requestCode;
    /** Read by ActivityResultCallback's default kind and not used there. */
    public static final int defaultFlag = 0;

    public final MyApplication app;
    /** The photo picker; its answer goes to ActivityResultCallback's default kind. */
    public final ActivityResultLauncher resultLauncher;
    public SharedPreferences preferences;
    /** The saved image as a FileProvider URI, made by NavHostHolder kind 9 from pref "gtgt". */
    public Uri imageUri;
    public String filePath;
    public String dataFrom;
    public ArrayList<FrameItem> trendingFrames;
    public String frameType;
    public String frameTitle;
    public TextView titleView;
    public ImageView imageView;
    public ProgressBuilder progressDialog;
    /** The view button, which swings in turn with firstAnimation and secondAnimation. */
    public View animatedView;
    public Animation firstAnimation;
    public Animation secondAnimation;
    public View firstShareButton;
    public View secondShareButton;
    public View thirdShareButton;
    public View fourthShareButton;
    public View fifthShareButton;
    public View sixthShareButton;
    public View seventhShareButton;
    public View eighthShareButton;
    public Animation firstShareAnimation;
    public Animation secondShareAnimation;
    public Animation thirdShareAnimation;
    public Animation fourthShareAnimation;
    public Animation fifthShareAnimation;
    public Animation sixthShareAnimation;
    public Animation seventhShareAnimation;
    public Animation eighthShareAnimation;

    public Sharing_act() {
        app = MyApplication.getInstance();
        // registerForActivityResult has to run before the activity is started.
        resultLauncher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                new ActivityResultCallback(3, this));
    }

    /** True when the package is installed on the device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 is used because only the package's existence matters. On newer Android,
            // package visibility rules can hide installed apps that the manifest does not declare.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Sends the saved image to WhatsApp, letting it read the URI. */
    public static void shareWithWhatsApp(Sharing_act activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        // imageUri is set by the background task started in onCreate, so it may still be null
        // right after opening.
        intent.putExtra(Intent.EXTRA_STREAM, activity.imageUri);
        intent.setType("image/jpeg");
        // Without this grant the receiving app cannot open the FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during setup is only logged, which can leave the screen partly set up.
        try {
            setContentView(R.layout.activity_sharing);
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            progressDialog = new ProgressBuilder(this);
            filePath = getIntent().getStringExtra("path");
            // The editor's save hands on no path (CacheTask returns null); the saved file is in "gtgt".
            if (filePath == null) {
                filePath = preferences.getString("gtgt", null);
            }
            dataFrom = getIntent().getStringExtra("datafrom");
            titleView = findViewById(R.id.trending_title);
            imageView = findViewById(R.id.share_preview);
            // No image is loaded when neither the extra nor the preference holds a path.
            if (filePath != null) {
                Glide.with(this).load(new File(filePath)).into(imageView);
            }
            findViewById(R.id.back_button).setOnClickListener(new SharingClickListener(this, 4));
            findViewById(R.id.share_home).setOnClickListener(new SharingClickListener(this, 2));
            animatedView = findViewById(R.id.share_view);
            animatedView.setOnClickListener(new SharingClickListener(this, 3));
            firstAnimation = AnimationUtils.loadAnimation(this, R.anim.rtilt);
            secondAnimation = AnimationUtils.loadAnimation(this, R.anim.swing);
            firstAnimation.setAnimationListener(new ShareTargetListener(this, 3));
            secondAnimation.setAnimationListener(new ShareTargetListener(this, 4));
            animatedView.startAnimation(firstAnimation);

            // Each button plays its press animation; the share starts when it ends.
            firstShareButton = findViewById(R.id.share_snapchat);
            secondShareButton = findViewById(R.id.share_drive);
            thirdShareButton = findViewById(R.id.share_more);
            fourthShareButton = findViewById(R.id.share_facebook);
            fifthShareButton = findViewById(R.id.share_whatsapp);
            sixthShareButton = findViewById(R.id.share_whatsapp2);
            seventhShareButton = findViewById(R.id.share_instagram);
            eighthShareButton = findViewById(R.id.share_telegram);
            // Modes 3 and 4 are left out because the view button's two animations use them.
            firstShareAnimation = shareAnimation(0);
            secondShareAnimation = shareAnimation(1);
            thirdShareAnimation = shareAnimation(2);
            fourthShareAnimation = shareAnimation(5);
            fifthShareAnimation = shareAnimation(6);
            sixthShareAnimation = shareAnimation(7);
            seventhShareAnimation = shareAnimation(8);
            eighthShareAnimation = shareAnimation(9);
            // Click kinds 2, 3 and 4 belong to home, view and back, so the share buttons use 0, 1
            // and 5 to 10.
            firstShareButton.setOnClickListener(new SharingClickListener(this, 0));
            secondShareButton.setOnClickListener(new SharingClickListener(this, 1));
            thirdShareButton.setOnClickListener(new SharingClickListener(this, 5));
            fourthShareButton.setOnClickListener(new SharingClickListener(this, 6));
            fifthShareButton.setOnClickListener(new SharingClickListener(this, 7));
            sixthShareButton.setOnClickListener(new SharingClickListener(this, 8));
            seventhShareButton.setOnClickListener(new SharingClickListener(this, 9));
            eighthShareButton.setOnClickListener(new SharingClickListener(this, 10));

            // The share URI and the trending list are read off the main thread.
            new Thread(new NavHostHolder(9, this)).start();
            new Thread(new TrendingFrameLoader(this, 0)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The press animation of a share button, whose end runs ShareTargetListener with mode. */
    public final Animation shareAnimation(int mode) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_anim);
        animation.setAnimationListener(new ShareTargetListener(this, mode));
        return animation;
    }

    /** A trending frame was chosen: after the ad gate the photo picker opens. */
    @Override
    public final void onAdFinished(int position) {
        // The position is not used here.
        showInterstitialThen(0);
    }

    @Override
    public final void onBackPressed() {
        // Back also passes the ad gate, and then it finishes instead of calling
        // super.onBackPressed.
        showInterstitialThen(1);
    }

    /**
     * Shows the shared interstitial when its turn has come; SplashActionCallback then goes on
     * (mode 0 opens the picker, mode 1 finishes). Otherwise it goes on at once.
     */
    public final void showInterstitialThen(int mode) {
        try {
            // Purchasers, or users without consent, see no ad and go on at once.
            if (!AppFlags.isPurchased && app != null && app.getConsentStatus()) {
                if (SplashScreenActivity.interstitialAd != null) {
                    // The callback is set before deciding whether to show, so an ad shown from
                    // here continues with this mode when it closes.
                    SplashScreenActivity.interstitialAd.setFullScreenContentCallback(new SplashActionCallback(this, mode));
                }
                // The ad shows on the first launch before the timer ends, or on later launches
                // after it; && binds tighter than ||.
                if (!SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount == 0 || SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount > 0) {
                    if (SplashScreenActivity.interstitialAd != null) {
                        SplashScreenActivity.interstitialAd.show((Activity) this);
                        AppOpenAdManager.isAdShowing = true;
                        // Returning here leaves going on to SplashActionCallback once the ad
                        // closes.
                        return;
                    }
                    // With no ad ready, a new one is requested for a later turn and this call goes
                    // on without waiting.
                    loadInterstitial();
                }
            }
            // This is also reached when no ad is due, consent is missing or the user has
            // purchased.
            if (mode == 0) {
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                resultLauncher.launch(request);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadInterstitial() {
        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            SplashScreenActivity.interstitialRequest = builder.build();
            // The application context is used so that a load finishing after this screen closes
            // does not keep the screen.
            InterstitialAd.load(this.getApplicationContext(), getString(R.string.intertitial_id), SplashScreenActivity.interstitialRequest, new InterstitialLoadCallback(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
