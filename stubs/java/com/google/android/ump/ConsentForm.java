// Stand-in for the User Messaging Platform's ConsentForm: the consent form's dismissal callback.
package com.google.android.ump;

public interface ConsentForm {

    /** Told when the form is closed; formError is null when nothing went wrong. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
