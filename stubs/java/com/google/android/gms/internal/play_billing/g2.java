// Stand-in for a Play Billing internal: one billing log event (reason, operation, result).
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class g2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    public g2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
