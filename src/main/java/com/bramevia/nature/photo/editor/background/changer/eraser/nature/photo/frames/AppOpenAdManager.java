/*
 * Keeps one app-open ad ready and shows it when the app process comes to the foreground. It tracks
 * the current activity through activity lifecycle callbacks, because showing needs an activity,
 * and it listens to the process lifecycle for ON_START. Loading goes through AdLoadCallback with
 * kind 0, which stores the result in appOpenAd. It also applies the saved language to each
 * activity as it is created.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Locale;

import config.AppFlags;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

   /**
    * Static, so all instances share it; while it is true, start events only call loadAd.
    */
   public static boolean isAdShowing;
   public Activity currentActivity;
   public AdLoadCallback loadCallback;
   public AppOpenAd appOpenAd = null;
   public final MyApplication application;


   public AppOpenAdManager(MyApplication application) {
      this.application = application;
      application.registerActivityLifecycleCallbacks(this);
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   public final void loadAd() {
      // At most one ad is held, and a request is made only while appOpenAd is null.
      if (appOpenAd != null) {
         return;
      }
      loadCallback = new AdLoadCallback(0, this);
      AdRequest.Builder params = new AdRequest.Builder();
      AdRequest request = params.build();
      Context context = this.application;
      AppOpenAd.load(context, context.getString(R.string.openid), request, loadCallback);
   }

   public final void showAdIfAvailable() {
      if (!isAdShowing) {
         AppOpenAd ad = this.appOpenAd;
         if (ad != null) {
            AdEventDispatcher closeListener = new AdEventDispatcher(1, this);
            // Shows only on a first launch before the splash timer ends, or on later launches
            // after it ends. For example, launchCount 0 with timerFinished true falls through to
            // loadAd.
            if (!SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount == 0
                  || SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount > 0) {
               ad.show(currentActivity);
               this.appOpenAd.setFullScreenContentCallback(closeListener);
               return;
            }
            // appOpenAd is non-null here, so loadAd returns without a new request.
            loadAd();
            return;
         }
      }
      loadAd();
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      String languageCode = MyApplication.getPreferences().sharedPreferences.getString("language_selected", "en");
      System.out.println("Language Code ssss " + languageCode);
      try {
         // Saved codes in the Android resource form pt-rBR and nl-rBE are mapped to a language
         // plus a country. Any other code, "en" by default, is used as a bare language.
         Locale locale = languageCode.equals("pt-rBR") ? new Locale("pt", "BR")
               : languageCode.equals("nl-rBE") ? new Locale("nl", "BE") : new Locale(languageCode);
         Resources resources = activity.getResources();
         DisplayMetrics displayMetrics = resources.getDisplayMetrics();
         Configuration configuration = resources.getConfiguration();
         configuration.locale = locale;
         resources.updateConfiguration(configuration, displayMetrics);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // Any destroyed activity clears currentActivity, even one that is not current; the next
      // start or resume sets it again.
      this.currentActivity = null;
   }

   @Override
   public final void onActivityPaused(Activity activity) {}

   @Override
   public final void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

   @Override
   public final void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public final void onActivityStopped(Activity activity) {}

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onStart() {
      try {
         MyApplication instance = MyApplication.getInstance();
         // Ads are shown only with consent and without a purchase; any exception here is printed
         // and ignored.
         if (instance != null && instance.getConsentStatus() && !AppFlags.isPurchased) {
            this.showAdIfAvailable();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
