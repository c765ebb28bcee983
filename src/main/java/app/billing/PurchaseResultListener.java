package app.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

import java.util.List;

import config.AppFlags;

// Purchase update / restore listener for the premium screen.
//
// Both list callbacks hand each Purchase to the activity; the restore callback
// also posts a toast with the outcome. The acknowledgement callback marks the
// app as purchased and closes the screen.
public final class PurchaseResultListener implements PurchasesUpdatedListener, PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    public final PremiumPageActivity activity;

    public PurchaseResultListener(PremiumPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult response, List purchases) {
        String tag = PremiumPageActivity.TAG;
        try {
            // responseCode == 0 means OK - only process in that case
            if (response.getResponseCode() == 0 && purchases != null) {
                // Unchecked cast: every element must be a Purchase or the loop throws
                // ClassCastException, which the catch below swallows.
                for (Purchase purchase : (List<Purchase>) purchases) {
                    activity.handlePurchase(purchase);
                }
            }
        } catch (Exception e) {
            // Any failure in handlePurchase is printed and swallowed, so the remaining purchases
            // in the list are skipped.
            e.printStackTrace();
        }
    }

    /**
     * Hears the answer to acknowledgePurchase.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult response) {
        String tag = PremiumPageActivity.TAG;
        Activity activity = this.activity;
        // Only a zero code sets the global purchased flag and closes the screen; a failed
        // acknowledgement leaves both untouched.
        if (response.getResponseCode() == 0) {
            Log.d("Acknowledged", "successfully acknowledged product");
            System.out.println("ssssssss12345 successfully acknowledged product " + response.getResponseCode());
            AppFlags.isPurchased = true;
            activity.finish();
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult response, List purchases) {
        String tag = PremiumPageActivity.TAG;
        // The code checks run in order: failure shows toast 1, an empty or null list shows toast
        // 0, and only otherwise does handling happen and toast 2 follow.
        if (response.getResponseCode() != 0) {
            // runOnUiThread is used because this callback may arrive off the main thread, and
            // toasts must be shown from the UI thread.
            activity.runOnUiThread(new ResultToastRunnable(activity, 1));
            return;
        }
        if (purchases == null || purchases.isEmpty()) {
            activity.runOnUiThread(new ResultToastRunnable(activity, 0));
            return;
        }
        // Unlike onPurchasesUpdated, there is no catch here, so an exception from handlePurchase
        // also skips the toast.
        for (Purchase purchase : (List<Purchase>) purchases) {
            activity.handlePurchase(purchase);
        }
        activity.runOnUiThread(new ResultToastRunnable(activity, 2));
    }
}
