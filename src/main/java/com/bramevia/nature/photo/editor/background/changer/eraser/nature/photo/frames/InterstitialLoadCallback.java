package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.util.Log;

/**
 * Load callback for interstitial ads; every variant stores the loaded ad in one shared static
 * slot.
 */
public final class InterstitialLoadCallback extends h7.a_2 {

   public final int variant;


   public InterstitialLoadCallback(int variant) {
      this.variant = variant;
      super();
   }

   @Override
   public final void b(f7.i_2 error) {
      // On failure the shared ad is cleared so no stale ad is shown; only variant 3 logs the error
      // text first.
      switch(this.variant) {
      case 2:
         SplashScreenActivity.interstitialAd = null;
         return;
      case 1:
         SplashScreenActivity.interstitialAd = null;
         return;
      case 0:
         SplashScreenActivity.interstitialAd = null;
         return;
      case 4:
         SplashScreenActivity.interstitialAd = null;
         return;
      case 5:
         SplashScreenActivity.interstitialAd = null;
         return;
      case 3:
         Log.i("ContentValues", (String)error.b);
         SplashScreenActivity.interstitialAd = null;
         return;
      default:
         SplashScreenActivity.interstitialAd = null;
      }
   }

   @Override
   public final void d(Object ad) {
      switch(this.variant) {
      case 2:
         SplashScreenActivity.interstitialAd = (q7.a_2)ad;
         return;
      case 1:
         SplashScreenActivity.interstitialAd = (q7.a_2)ad;
         return;
      case 0:
         SplashScreenActivity.interstitialAd = (q7.a_2) ad;
         return;
      case 4:
         SplashScreenActivity.interstitialAd = (q7.a_2)ad;
         return;
      case 5:
         SplashScreenActivity.interstitialAd = (q7.a_2)ad;
         return;
      case 3:
         SplashScreenActivity.interstitialAd = (q7.a_2)ad;
         return;
      default:
         SplashScreenActivity.interstitialAd = (q7.a_2)ad;
      }
   }
}
