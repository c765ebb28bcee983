/*
 * Receives a loaded native ad and stores it in one of two AdSlot fields of the splash activity,
 * then marks that slot as loaded. The mode fixed at construction decides which slot is filled.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadCallback2 implements NativeAd.OnNativeAdLoadedListener {
    public final int mode;
    public final SplashScreenActivity activity;
    public AdLoadCallback2(SplashScreenActivity splashScreenActivity, int n) {
        this.mode = n;
        this.activity = splashScreenActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd interstitialAd) {
        // Mode 1 fills adSlot3, and every other mode value fills adSlot4.
        switch (mode) {
            case 1:
                AdSlot holder = this.activity.adSlot3;
                holder.nativeAd = interstitialAd;
                holder.isLoaded = true;
                return;
            default:
                AdSlot adHolder = this.activity.adSlot4;
                adHolder.nativeAd = interstitialAd;
                adHolder.isLoaded = true;

        }
    }

}
