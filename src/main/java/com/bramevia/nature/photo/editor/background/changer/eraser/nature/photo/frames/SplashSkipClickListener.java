package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SplashSkipClickListener implements View.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashSkipClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        SplashScreenActivity splashScreenActivity = this.activity;
        try {
            // The static adOpened flag makes the skip button act once per process; later clicks do
            // nothing, even from a new splash screen.
            if (!SplashScreenActivity.adOpened) {
                splashScreenActivity.adButtonAnimation.cancel();
                splashScreenActivity.adButtonAnimation.reset();
                splashScreenActivity.adButton.clearAnimation();
                splashScreenActivity.adButton.setVisibility(View.GONE);
                splashScreenActivity.adButton.setEnabled(false);
                SplashScreenActivity.adOpened = true;
                splashScreenActivity.adLayout.setVisibility(View.VISIBLE);
                // The native ad view is inflated only when an ad has already loaded; otherwise the
                // layout is shown empty.
                if (splashScreenActivity.adLayout.getVisibility() == View.VISIBLE && SplashScreenActivity.nativeAdLoaded) {
                    View adLayoutView = splashScreenActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    NativeAdView adView = (NativeAdView) adLayoutView.findViewById(R.id.ad);
                    SplashScreenActivity.populateNativeAd(splashScreenActivity, (NativeAd) SplashScreenActivity.nativeAd, adView);
                    // Clearing the container first keeps exactly one ad view in it when this runs
                    // again.
                    splashScreenActivity.adContainer.removeAllViews();
                    splashScreenActivity.adContainer.addView(adLayoutView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
