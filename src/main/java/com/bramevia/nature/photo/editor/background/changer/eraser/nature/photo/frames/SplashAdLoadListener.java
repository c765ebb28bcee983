/*
 * Handles a loaded native ad on the splash screen, with two modes. Mode 0 marks ads ready, shows
 * the ad's icon or an animated fallback image, keeps the ad in a static field for later display,
 * and hides its container; any other mode just stores the ad in the activity's ad slot.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public final class SplashAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final SplashScreenActivity activity;
    public final int mode;

    public SplashAdLoadListener(SplashScreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAd.Image logo = null;

        switch (mode) {
            case 0:
                // Set first, so the skip button can show the ad even if the icon steps below fail.
                SplashScreenActivity.adsReady = true;
                SplashScreenActivity splashScreenActivity = this.activity;
                Bitmap bitmap = null;
                try {
                    logo = nativeAd.getIcon();
                    if (logo != null) {
                        Drawable drawable = logo.getDrawable();
                        if ((drawable != null)) {
                            // A drawable that is not a BitmapDrawable throws here; the catch
                            // leaves bitmap null and the fallback image is used.
                            bitmap = ((BitmapDrawable) drawable).getBitmap();


                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {
                    splashScreenActivity.imageview.setImageBitmap(bitmap);
                    splashScreenActivity.title.setVisibility(View.GONE);

                    splashScreenActivity.adcontainer.startAnimation(splashScreenActivity.animBounce);
                } else {
                    splashScreenActivity.imageview.setImageResource(R.drawable.ad);
                    splashScreenActivity.adcontainer.clearAnimation();
                    splashScreenActivity.title.setVisibility(View.GONE);
                    // This cast only works if the ad drawable is an animation list; otherwise
                    // ClassCastException escapes this callback.
                    AnimationDrawable animation = (AnimationDrawable) splashScreenActivity.imageview.getDrawable();
                    animation.start();
                }
                // The skip click listener reads this static field back and casts it to NativeAd.
                SplashScreenActivity.consentInfo = nativeAd;

                // The container is hidden but left enabled, so the skip listener's checks later
                // decide what is shown.
                splashScreenActivity.adcontainer.setVisibility(View.GONE);
                splashScreenActivity.adcontainer.setEnabled(true);
                return;
            default:
                AdSlot adHolder = this.activity.slotGroup;
                adHolder.nativeAd = nativeAd;
                adHolder.isLoaded = true;
                return;
        }
    }
}
