package listeners;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Told when the consent information could not be updated: the error goes to the same listener
 * that hears the form's dismissal, which then carries on with the splash flow.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public ConsentUpdateFailureListener(int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // A failed update is handled like a dismissal carrying an error, so the splash flow goes
        // on instead of waiting for a form.
        this.listener.onConsentFormDismissed(formError);
    }
}
