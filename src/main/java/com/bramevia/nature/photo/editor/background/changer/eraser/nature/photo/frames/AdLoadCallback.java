package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.google.android.gms.internal.ads.ad_2;

import adcore.LoadError;
import adload.LoadCallback;

/**
 * kind selects which object receives the loaded ad: 0 for AppOpenAdManager, anything else for
 * SplashScreenActivity.
 */
public final class AdLoadCallback extends LoadCallback {
   public final int kind;
   public final Object target;


   public AdLoadCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void ignoreResult(LoadError error) {}

   @Override
   public void onLoadFailed(LoadError error) {
      int kind = this.kind;
   }

   @Override
   public final void onLoaded(Object result) {
      switch (kind) {
         case 0: {
            ad_2 ad = (ad_2) result;
            ((AppOpenAdManager) this.target).appOpenAd = ad;
            return;
         }
         default: {
            ad_2 ad = (ad_2) result;
            // The splash screen gets both flags set so it can stop waiting; adLoadCompleted is
            // atomic because the callback may run off the activity's thread.
            SplashScreenActivity activity = (SplashScreenActivity) this.target;
            activity.appOpenAd = ad;
            activity.appOpenAdLoaded = true;
            activity.adLoadCompleted.set(true);
            return;
         }
      }
   }
}
