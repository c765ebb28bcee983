package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Iterator;
import java.util.List;

public final class BillingConsentListener implements PurchasesUpdatedListener, ConsentForm.OnConsentFormDismissedListener {

    public final SplashScreenActivity activity;

    public BillingConsentListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        System.out.println("ssssssss12345 PurchasesUpdatedListener ");
        try {
            // Purchases are handled only when the response code is 0 and the list is non-null;
            // anything else is dropped. One purchase that throws stops the rest of the list.
            if (billingResult.getResponseCode() == 0 && list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SplashScreenActivity.handlePurchase((Purchase) it.next());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        SplashScreenActivity splashScreenActivity = this.activity;
        // After a form error proceedAfterConsent runs, and it runs again below if canRequestAds()
        // returns true, so it can be called twice in one callback.
        if (formError != null) {
            System.out.println("enterto consent");
            try {
                splashScreenActivity.startSplashFlow();
            } catch (Exception unused) {
            }
            Log.w("TAGsssssssssssss ", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // consentInformation must be a ConsentInformation, or this cast throws.
        ConsentInformation consentInformation = (ConsentInformation) splashScreenActivity.adapter.target;
        if (consentInformation.canRequestAds()) {
            System.out.println("enterto consent 1");
            SharedPreferences.Editor editorEdit = splashScreenActivity.adsConfig.sharedPreferences.edit();
            // "consentGiven" is stored before proceeding, so it is recorded even if
            // proceedAfterConsent throws.
            editorEdit.putBoolean("consentGiven", true);
            editorEdit.apply();
            try {
                splashScreenActivity.startSplashFlow();
            } catch (Exception unused2) {
            }
        }
    }
}
