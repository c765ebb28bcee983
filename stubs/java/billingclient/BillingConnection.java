// Stand-in for a Play Billing internal: the client state named by MultiTaskRunnable's billing branches.
package billingclient;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingConnection {
    public AdDataHolder logHolder;
    public BroadcastManager broadcastManager;

    /** Holds the listener purchase updates go to. */
    public static final class BroadcastManager {
        public PurchasesUpdatedListener listener;
    }
}
