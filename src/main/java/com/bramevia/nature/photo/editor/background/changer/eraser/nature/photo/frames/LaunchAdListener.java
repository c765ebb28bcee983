/*
 * Ad callback for the launch flow. After a full-screen ad closes or fails to show, it counts one
 * more finished ad, restarts the splash timer, starts loading another interstitial and moves the
 * launch page to the step given at construction. When an ad appears on screen, it clears the
 * stored SplashScreenActivity interstitial.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class LaunchAdListener extends FullScreenContentCallback {
    /**
     * Passed unchanged to navigateTo once the ad closes or fails to show.
     */
    public final int step;
    public final LaunchPage page;

    public LaunchAdListener(LaunchPage launchPage, int i) {
        this.step = i;
        this.page = launchPage;
    }

    /**
     * Dismissed and failed-to-show both count one more finished ad, restart the splash timer,
     * preload the next interstitial and move on. Only dismissed also clears isAdShowing.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager.isAdShowing = false;
        SplashScreenActivity.launchCount++;
        SplashScreenActivity.splashTimer.start();
        ShimmerFrameLayout shimmer = LaunchPage.shimmerLayout;
        LaunchPage launchPage = this.page;
        launchPage.loadInterstitialAd();
        launchPage.navigateTo(this.step);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        SplashScreenActivity.launchCount++;
        SplashScreenActivity.splashTimer.start();
        ShimmerFrameLayout shimmer = LaunchPage.shimmerLayout;
        LaunchPage launchPage = this.page;
        launchPage.loadInterstitialAd();
        launchPage.navigateTo(this.step);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Runs when the ad appears; the count, the timer and the navigation wait for the dismissed
        // or failed callback.
        SplashScreenActivity.interstitialAd = null;
    }
}
