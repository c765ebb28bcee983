package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One native ad preloaded on the splash screen (SplashScreenActivity.adSlots) and whether it has
 * arrived; later screens pick a loaded one, for example the exit dialog of MainActivity.
 */
public final class AdSlot {
    public NativeAd nativeAd;
    /**
     * True once nativeAd has arrived. Check it before using nativeAd.
     */
    public boolean isLoaded;
}
