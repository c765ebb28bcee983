/*
 * One callback object serves the splash screen for two jobs, with mode fixed at construction. As a
 * native-ad listener, it stores a loaded ad in one of two slots chosen by mode. As a billing
 * listener, it waits for setup to finish, then queries subscription purchases and hands the result
 * to an ActivityResultCallback built with selector 9 and this object. A dropped billing connection
 * is ignored.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import app.sync.ActivityResultCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import com.google.android.gms.ads.nativead.NativeAd;

public final class SplashAdCallback implements BillingClientStateListener,NativeAd.OnNativeAdLoadedListener {
        /**
         * Only onNativeAdLoaded reads this: 1 fills adSlot1 and any other value fills adSlot2.
         */
        public final int mode;
        public final SplashScreenActivity activity;

        public SplashAdCallback(SplashScreenActivity splashScreenActivity, int i) {
            this.mode = i;
            this.activity = splashScreenActivity;
        }

    @Override
    public void onNativeAdLoaded(NativeAd result) {
        switch (this.mode) {
            case 1:
                // The ad is stored before isLoaded is set, so code that checks the flag finds the
                // ad already in the slot.
                AdSlot alternateHolder = this.activity.adSlot1;
                alternateHolder.nativeAd = result;
                alternateHolder.isLoaded = true;
                return;
            default:
                AdSlot holder = this.activity.adSlot2;
                holder.nativeAd = result;
                holder.isLoaded = true;
                return;
        }
    }

    @Override
        public void onBillingServiceDisconnected() {
        }

    /**
     * Follow-up work is queued only when the setup result code is 0; any other code is ignored.
     */
    @Override
        public void onBillingSetupFinished(BillingResult setupResult) {
            // Response code 0 is BillingClient.BillingResponseCode.OK.
            if (setupResult.getResponseCode() == 0) {
                BillingClient client = this.activity.billingClient;
                ActivityResultCallback activityResultCallback = new ActivityResultCallback(9, this);
                client.getClass();
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), activityResultCallback);
            }
        }
    }
