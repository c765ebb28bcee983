// Stand-in for a Play Billing internal: the canned results named by MultiTaskRunnable's billing timeouts.
package billingclient;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult timeoutResult = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
            .setDebugMessage("Timeout communicating with service.")
            .build();

    private BillingResults() {
    }
}
