package callbacks;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Told when the consent information has been updated on the splash screen: the consent form is
 * then loaded and shown if the user still has to answer it, and its dismissal goes to listener.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashScreenActivity activity;
    /**
     * kind is stored but does not change what happens on success.
     */
    public final int kind;
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public ConsentUpdateSuccessListener(SplashScreenActivity activity, int kind, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // listener is also called when no form needs to be shown, so the splash screen goes on in
        // both cases.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, this.listener);
    }
}
