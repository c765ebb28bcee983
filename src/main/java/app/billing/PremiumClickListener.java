/*
 * Routes a click on the premium screen by an action code fixed at construction, so several buttons
 * can share one class, each built with its own code. Each branch works through the held activity:
 * its billing client for restore and purchase, and its selected SKU for purchase. Restore results
 * arrive later in a PurchaseResultListener bound to the same activity, while purchase outcomes go
 * to the client's purchases listener. Exceptions in the first three branches are caught and
 * printed rather than thrown.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Privacy_policy;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

import java.io.PrintStream;

// Click handler for the premium screen.
//
// Action 0 opens the Play Store subscription management page, 1 the privacy
// policy page, 2 restores purchases, and any other value launches the billing
// flow for the selected SKU.
public final class PremiumClickListener implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 pick fixed branches; any other value, for example 5, falls through to the
     * purchase branch.
     */
    public final int action;

    public final PremiumPageActivity activity;

    public PremiumClickListener(PremiumPageActivity activity, int mode) {
        this.action = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                String tag = PremiumPageActivity.TAG;
                Context activity = this.activity;
                // startActivity can throw if no app handles this VIEW intent; the exception is
                // printed and the click does nothing further.
                try {
                    activity.startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/account/subscriptions")
                            )
                    );
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                String tag = PremiumPageActivity.TAG;
                Context activity = this.activity;
                try {
                    // Explicit intent naming a class, so it opens the in-app policy screen rather
                    // than asking other apps to handle it.
                    activity.startActivity(new Intent(activity, Privacy_policy.class));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 2: {
                String tag = PremiumPageActivity.TAG;
                PremiumPageActivity activity = this.activity;
                try {
                    // Queries subscription purchases only; the answer arrives asynchronously in a
                    // new PurchaseResultListener, which passes each purchase to the activity and
                    // posts the matching result toast.
                    activity.billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            new PurchaseResultListener(activity));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                PremiumPageActivity activity = this.activity;
                // Null until a plan has been chosen; in that case a toast asks the user to select
                // one and no purchase starts.
                SkuDetails sku = activity.selectedSku;
                if (sku != null) {
                    // The client's launchBillingFlow shows the purchase screen for this one SKU;
                    // its outcome later reaches the purchases listener.
                    BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(sku).build();
                    BillingResult result = activity.billingClient.launchBillingFlow(activity, params);
                    // Only success is printed; failures reach the purchases listener.
                    if (result.getResponseCode() == 0) {
                        PrintStream out = System.out;
                        out.println("ssssssss12345 code " + result.getResponseCode());
                        out.println("ssssssss12345 msg " + result.getDebugMessage());
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, activity.getResources().getString(R.string.pleaseselectsubscriptionplan), 0).show();
                }
                return;
            }
        }
    }
}
