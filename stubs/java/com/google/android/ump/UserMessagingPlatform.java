// Stand-in for the User Messaging Platform: consent answered as for a user who needs no consent form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_consent";
    private static final String KEY_UPDATED = "consent_info_updated";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new NotRequiredConsentInformation(context.getApplicationContext());
    }

    /** No form is required, so the listener is told at once (on the main looper) with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /**
     * Like the SDK, the status is kept in the app's storage: until the first update has completed
     * it is unknown and ads may not be requested; after it, consent is not required.
     */
    private static final class NotRequiredConsentInformation implements ConsentInformation {
        private final SharedPreferences prefs;

        NotRequiredConsentInformation(Context context) {
            this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Ignores params and never calls onFailure; the SDK asks its server and can report a
            // failure there.
            new Handler(Looper.getMainLooper()).post(() -> {
                prefs.edit().putBoolean(KEY_UPDATED, true).apply();
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return prefs.getBoolean(KEY_UPDATED, false);
        }
    }
}
