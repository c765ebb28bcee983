/*
 * Stores the outcome of an interstitial load in the shared SplashScreenActivity.interstitialAd
 * slot: the loaded ad on success and null on failure, whatever the variant. Only variant 3 behaves
 * differently, logging the failure message under the ContentValues tag first. Because every screen
 * shares this one slot, a later load replaces whatever an earlier load left there.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

   /**
    * Tells the callers apart; it changes behavior only for failure logging in variant 3.
    */
   public final int variant;


   public InterstitialLoadCallback(int variant) {
      super();
      this.variant = variant;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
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
         Log.i("ContentValues", error.getMessage());
         SplashScreenActivity.interstitialAd = null;
         return;
      default:
         SplashScreenActivity.interstitialAd = null;
      }
   }

   @Override
   public final void onAdLoaded(InterstitialAd ad) {
      switch(this.variant) {
      case 2:
         SplashScreenActivity.interstitialAd = ad;
         return;
      case 1:
         SplashScreenActivity.interstitialAd = ad;
         return;
      case 0:
         SplashScreenActivity.interstitialAd = ad;
         return;
      case 4:
         SplashScreenActivity.interstitialAd = ad;
         return;
      case 5:
         SplashScreenActivity.interstitialAd = ad;
         return;
      case 3:
         SplashScreenActivity.interstitialAd = ad;
         return;
      default:
         SplashScreenActivity.interstitialAd = ad;
      }
   }
}
