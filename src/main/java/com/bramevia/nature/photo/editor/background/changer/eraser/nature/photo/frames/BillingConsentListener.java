package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.Iterator;
import java.util.List;

public final class BillingConsentListener implements m3.d_2 {

    public final SplashScreenActivity activity;

    public BillingConsentListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void a(i2.b_2 billingResult, List list) {
        System.out.println("ssssssss12345 PurchasesUpdatedListener ");
        try {
            // Purchases are handled only when billingResult.b is 0 and the list is non-null;
            // anything else is dropped. One purchase that throws stops the rest of the list.
            if (billingResult.b == 0 && list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SplashScreenActivity.handlePurchase((Purchase) it.next());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void b(i2.b_2 formError) {
        SplashScreenActivity splashScreenActivity = this.activity;
        // After a form error proceedAfterConsent runs, and it runs again below if a() returns
        // true, so it can be called twice in one callback.
        if (formError != null) {
            System.out.println("enterto consent");
            try {
                splashScreenActivity.proceedAfterConsent();
            } catch (Exception unused) {
            }
            Log.w("TAGsssssssssssss ", formError.b + ": " + formError.c);
        }
        // consentInformation must be a zzj, or this cast throws.
        zzj consentInformation = (zzj) splashScreenActivity.consentManager.consentInformation;
        if (consentInformation.a()) {
            System.out.println("enterto consent 1");
            SharedPreferences.Editor editorEdit = splashScreenActivity.prefsHelper.prefs.edit();
            // "consentGiven" is stored before proceeding, so it is recorded even if
            // proceedAfterConsent throws.
            editorEdit.putBoolean("consentGiven", true);
            editorEdit.apply();
            try {
                splashScreenActivity.proceedAfterConsent();
            } catch (Exception unused2) {
            }
        }
    }
}
