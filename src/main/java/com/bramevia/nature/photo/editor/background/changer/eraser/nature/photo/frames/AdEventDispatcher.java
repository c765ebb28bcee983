/*
 * Routes full-screen ad events to whichever screen or listener showed the ad: the integer kind
 * picks the branch, and target holds that owner. On dismissal or a failed show, kinds 0, 4 and 5
 * bump SplashScreenActivity.launchCount, restart splashTimer, load the next interstitial and then
 * finish or move on from the screen. In the same two cases, kind 2 moves the splash screen on and
 * kind 3 forwards to a mediation listener. When an ad shows, the shared
 * SplashScreenActivity.interstitialAd slot is cleared for kinds 0, 4 and 5, and for kind 1
 * AppOpenAdManager is reset and asked for another ad. These static fields are shared with the
 * activities and the load callbacks, so the order of events matters.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.RemoteException;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.sm;

import java.util.ArrayList;

public final class AdEventDispatcher extends FullScreenContentCallback {

   /**
    * Selects the branch in each callback; a kind with no case in a given callback makes that
    * callback do nothing.
    */
   public final int kind;
   /**
    * Cast per kind to BgSearchedActivity (0), AppOpenAdManager (1), SplashScreenActivity (2), the
    * mediation listener (3), Creations (4) or ImageViewPager (5); a mismatch throws
    * ClassCastException only when the event arrives.
    */
   public final Object target;


   public AdEventDispatcher(int kind, Object _object) {
      super();
      this.kind = kind;
      this.target = _object;
   }

   /**
    * Always builds the kind 3 mediation variant, keeping only the listener as target.
    */
   public AdEventDispatcher(AbstractAdViewAdapter adapter, MediationInterstitialListener mediationInterstitialListener) {
      super();
      this.kind = 3;
      this.target = mediationInterstitialListener;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      Object object = this.target;
      sm callback;
      switch(this.kind) {
      // Only this branch sets MyApplication.openadshow, and any exception from navigation is
      // printed rather than thrown back into the ad callback.
      case 2:
         try {
            MyApplication.openadshow = true;
            SplashScreenActivity splashScreenActivity = (SplashScreenActivity)object;
            ArrayList dataList = SplashScreenActivity.pendingItems;
            splashScreenActivity.checkLanguageAndNavigate();
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      case 3:
         bo0 listener = (bo0)(MediationInterstitialListener)object;
         listener.getClass();
         // Mediation listener calls must come from the main thread, and checkMainThread enforces
         // that before anything is forwarded.
         Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
         p7.g_2.d("Adapter called onAdClosed.");

         try {
            // keeps RemoteException catchable
            if(false) {
               throw (RemoteException) null;
            }

            callback = (sm)listener.b;
            callback.c();
            return;
         } catch (RemoteException e) {
            p7.g_2.k("#007 Could not call remote method.", e);
            return;
         }
      // Clears isAdShowing, counts the launch and restarts splashTimer, then loads the next
      // interstitial and finishes this Creations screen; kinds 0 and 5 below follow the same
      // order.
      case 4: {
         AppOpenAdManager.isAdShowing = false;
         SplashScreenActivity.launchCount += 1;
         SplashScreenActivity.splashTimer.start();
         ArrayList arrayList = Creations.creationPaths;
         Creations obj=(Creations)object;
         obj.loadInterstitial();
         obj.finish();
         return;
      }
      case 0: {
         AppOpenAdManager.isAdShowing = false;
         SplashScreenActivity.launchCount += 1;
         SplashScreenActivity.splashTimer.start();
         int position = BgSearchedActivity.DEFAULT_POSITION;
         BgSearchedActivity searchedActivity =(BgSearchedActivity)object;
         searchedActivity.loadInterstitial();
         searchedActivity.openNextScreen();
         return;
      }
      case 5: {
         AppOpenAdManager.isAdShowing = false;
         SplashScreenActivity.launchCount += 1;
         SplashScreenActivity.splashTimer.start();
         int flag = ImageViewPager.NO_FLAG;
        ImageViewPager imageViewPager=(ImageViewPager)object;
         imageViewPager.loadInterstitialAd();
         imageViewPager.finishScreen();
         return;
      }
      default:
      }
   }

   /**
    * Mirrors the dismissal branches, except that isAdShowing is left untouched and kind 2 neither
    * sets openadshow nor catches exceptions; kind 3 has no case here, so a failed show is not
    * forwarded to the mediation listener.
    */
   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Object object = this.target;
      switch(this.kind) {
      case 4:
         SplashScreenActivity.launchCount += 1;
         SplashScreenActivity.splashTimer.start();
         ArrayList arrayList = Creations.creationPaths;
        Creations targetObj=(Creations)object;
         targetObj.loadInterstitial();
         targetObj.finish();
         return;
      case 5:
         SplashScreenActivity.launchCount += 1;
         SplashScreenActivity.splashTimer.start();
         int flag = ImageViewPager.NO_FLAG;
         ImageViewPager imageViewPager=(ImageViewPager)object;
         imageViewPager.loadInterstitialAd();
         imageViewPager.finishScreen();
         return;
      case 0: {
         SplashScreenActivity.launchCount += 1;
         SplashScreenActivity.splashTimer.start();
         int position = BgSearchedActivity.DEFAULT_POSITION;
         BgSearchedActivity searchedActivity=(BgSearchedActivity)object;
         searchedActivity.loadInterstitial();
         searchedActivity.openNextScreen();
         return;
      }
      case 2: {
         ArrayList dataList = SplashScreenActivity.pendingItems;
         SplashScreenActivity splashScreenActivity 	= (SplashScreenActivity)object;
         splashScreenActivity.checkLanguageAndNavigate();
         return;
      }
      default:
      }
   }

   @Override
   public void onAdShowedFullScreenContent() {
      switch(this.kind) {
      // The shown interstitial is cleared from the shared slot at once, since a full-screen ad
      // object is shown only once; InterstitialLoadCallback fills the slot again on the next load.
      case 4:
         SplashScreenActivity.interstitialAd = null;
         return;
      // For app-open ads, the reset, launch count, timer restart and next load all happen at show
      // time, and kind 1 has no dismissal or failure case.
      case 1: {
         AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
         appOpenAdManager.appOpenAd = null;
         AppOpenAdManager.isAdShowing = false;
         SplashScreenActivity.launchCount += 1;
         SplashScreenActivity.splashTimer.start();
         appOpenAdManager.loadAd();
         return;
      }
      case 5:
         SplashScreenActivity.interstitialAd = null;
         return;
      // Same forwarding as the dismissal branch, but calls q on the listener's callback instead of
      // c.
      case 3:
         bo0 listener = (bo0)(MediationInterstitialListener)this.target;
         listener.getClass();
         Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
         p7.g_2.d("Adapter called onAdOpened.");

         try {
            // keeps RemoteException catchable
            if(false) {
               throw (RemoteException) null;
            }

            sm callback;
            callback = (sm)listener.b;
            callback.q();
            return;
         } catch (RemoteException e) {
            p7.g_2.k("#007 Could not call remote method.", e);
            return;
         }
      case 0:
         SplashScreenActivity.interstitialAd = null;
         return;
      default:
      }
   }
}
