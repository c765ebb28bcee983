/*
 * Receives the result of an app-open ad load and hands the loaded ad to the object passed as
 * target, with kind choosing which type that object is. Load failures are ignored.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final int kind;
   public final Object target;


   public AdLoadCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void ignoreResult(LoadAdError error) {}

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
   }

   @Override
   public final void onAdLoaded(AppOpenAd result) {
      // Kind 0 means target is an AppOpenAdManager, which only keeps the ad. Any other kind means
      // a SplashScreenActivity, which also gets adEnabled and startedFlag set to true.
      switch (kind) {
         case 0: {
            AppOpenAd ad = result;
            ((AppOpenAdManager) this.target).appOpenAd = ad;
            return;
         }
         default: {
            AppOpenAd ad = result;
            SplashScreenActivity activity = (SplashScreenActivity) this.target;
            activity.appOpenAd = ad;
            activity.adEnabled = true;
            activity.startedFlag.set(true);
            return;
         }
      }
   }
}
