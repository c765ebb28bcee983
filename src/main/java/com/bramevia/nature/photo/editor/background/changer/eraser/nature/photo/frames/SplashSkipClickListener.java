/*
 * Runs once, on the first skip click on the splash screen: it stops the bounce animation, hides
 * the ad container, shows the layout below, and, if a native ad has loaded, inflates the ad view
 * into the frame container.
 */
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
            // The static adShown flag makes later clicks do nothing, even after the activity is
            // recreated.
            if (!SplashScreenActivity.adShown) {
                splashScreenActivity.animBounce.cancel();
                splashScreenActivity.animBounce.reset();
                splashScreenActivity.adcontainer.clearAnimation();
                splashScreenActivity.adcontainer.setVisibility(View.GONE);
                splashScreenActivity.adcontainer.setEnabled(false);
                SplashScreenActivity.adShown = true;
                splashScreenActivity.relativeLayout.setVisibility(View.VISIBLE);
                // adsReady is set only by SplashAdLoadListener, so without a loaded ad the layout
                // shows empty.
                if (splashScreenActivity.relativeLayout.getVisibility() == View.VISIBLE && SplashScreenActivity.adsReady) {
                    View adLayoutView = splashScreenActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    NativeAdView adView = (NativeAdView) adLayoutView.findViewById(R.id.ad);
                    SplashScreenActivity.populateNativeAd(splashScreenActivity, (NativeAd) SplashScreenActivity.consentInfo, adView);
                    // Old views are removed first, so only one ad view is ever in the frame.
                    splashScreenActivity.frameadcontainer.removeAllViews();
                    splashScreenActivity.frameadcontainer.addView(adLayoutView);
                }
            }
        } catch (Exception e) {
            // adShown may already be true when an exception is thrown, so a later click will not
            // try again.
            e.printStackTrace();
        }
    }
}
