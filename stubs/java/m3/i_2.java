// Stand-in for a Play Billing internal: the canned results named by TaskRunnable's disconnect branch.
package m3;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class i_2 {
    /** The service timed out. */
    public static final BillingResult m = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
            .setDebugMessage("Timeout communicating with service.")
            .build();

    private i_2() {
    }
}
