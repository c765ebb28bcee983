// Stand-in for a Play Billing internal: builds the log events named by TaskRunnable's disconnect branch.
package m3;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.g2;

public final class g_2 {
    private g_2() {
    }

    /** A failure event: why, in which operation, with which result. */
    public static g2 b(int reason, int operation, BillingResult result) {
        return new g2(reason, operation, result);
    }
}
