package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * step is the page that navigateTo opens after the ad ends.
 */
public final class LaunchAdListener extends f7.p {
    public final int step;
    public final LaunchPage page;

    public LaunchAdListener(LaunchPage launchPage, int i) {
        this.step = i;
        this.page = launchPage;
    }

    /**
     * Both a and c count one more finished ad, restart the splash timer, preload the next
     * interstitial and move on. Only a also clears isAdShowing.
     */
    @Override
    public final void a() {
        AppOpenAdManager.isAdShowing = false;
        SplashScreenActivity.adCompletionCount++;
        SplashScreenActivity.splashTimer.start();
        ShimmerFrameLayout shimmer = LaunchPage.shimmerLayout;
        LaunchPage launchPage = this.page;
        launchPage.loadInterstitialAd();
        launchPage.navigateTo(this.step);
    }

    @Override
    public final void c() {
        SplashScreenActivity.adCompletionCount++;
        SplashScreenActivity.splashTimer.start();
        ShimmerFrameLayout shimmer = LaunchPage.shimmerLayout;
        LaunchPage launchPage = this.page;
        launchPage.loadInterstitialAd();
        launchPage.navigateTo(this.step);
    }

    @Override
    public final void e() {
        SplashScreenActivity.interstitialAd = null;
    }
}
