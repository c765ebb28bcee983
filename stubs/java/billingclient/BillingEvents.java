// Stand-in for a Play Billing internal: builds the log events named by MultiTaskRunnable's billing timeouts.
package billingclient;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.g2;

public final class BillingEvents {
    private BillingEvents() {
    }

    /** A failure event: why, in which operation, with which result. */
    public static g2 failureEvent(int reason, int operation, BillingResult result) {
        return new g2(reason, operation, result);
    }
}
