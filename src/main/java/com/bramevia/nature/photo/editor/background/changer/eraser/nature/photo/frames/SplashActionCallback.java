/*
 * A full-screen ad callback for Sharing_act that continues the activity's flow once the ad is
 * gone, whichever way it ended. It drops the stored interstitial as soon as the ad appears.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The dismissed and failed-to-show callbacks do the same bookkeeping, except that dismissed also
 * clears AppOpenAdManager.isAdShowing. Mode 0 then opens the picker through resultLauncher, and any other
 * mode finishes the activity.
 */
public final class SplashActionCallback extends FullScreenContentCallback {

    /**
     * 0 continues to the image picker after the ad; any other value closes the activity.
     */
    public final int active;

    public final Sharing_act activity;

    public SplashActionCallback(Sharing_act sharingAct, int i) {
        super();
        this.active = i;
        this.activity = sharingAct;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Sharing_act commonActivity = this.activity;
        switch (this.active) {
            case 0:
                AppOpenAdManager.isAdShowing = false;
                // launchCount grows by one on each dismissal or failed show, and splashTimer
                // restarts. Both are static on SplashScreenActivity, so this changes state the
                // splash screen shares.
                SplashScreenActivity.launchCount++;
                SplashScreenActivity.splashTimer.start();
                // loadInterstitial runs before the picker opens or finish() is called, while the
                // activity is still running.
                commonActivity.loadInterstitial();
                // The picker is limited to images, and its result goes to the callback
                // resultLauncher was registered with.
                PickVisualMediaRequest pickRequest = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                commonActivity.resultLauncher.launch(pickRequest);
                return;
            default:
                AppOpenAdManager.isAdShowing = false;
                SplashScreenActivity.launchCount++;
                SplashScreenActivity.splashTimer.start();
                commonActivity.loadInterstitial();
                commonActivity.finish();
                return;
        }
    }

    /**
     * onAdShowedFullScreenContent is the only method here that nulls interstitialAd, so a failed
     * show leaves that reference in place.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Sharing_act commonActivity = this.activity;
        switch (this.active) {
            case 0:
                SplashScreenActivity.launchCount++;
                SplashScreenActivity.splashTimer.start();
                commonActivity.loadInterstitial();
                PickVisualMediaRequest pickRequest = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                commonActivity.resultLauncher.launch(pickRequest);
                return;
            default:
                SplashScreenActivity.launchCount++;
                SplashScreenActivity.splashTimer.start();
                commonActivity.loadInterstitial();
                commonActivity.finish();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Both branches clear the static interstitialAd the moment the ad appears, so code that
        // reads it afterwards sees null.
        switch (this.active) {
            case 0:
                SplashScreenActivity.interstitialAd = null;
                return;
            default:
                SplashScreenActivity.interstitialAd = null;
                return;
        }
    }
}
