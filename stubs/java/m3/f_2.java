// Stand-in for a Play Billing internal: the service connection named by TaskRunnable's disconnect branch.
package m3;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class f_2 {
    public final Client d;
    private final BillingClientStateListener listener;

    public f_2(Client d, BillingClientStateListener listener) {
        this.d = d;
        this.listener = listener;
    }

    /** Reports the setup result to the connection's listener. */
    public void a(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }

    /** The client state the connection works on: a (connection state), g (service), f (logger). */
    public static final class Client {
        public int a;
        public Object g;
        public h f;
    }
}
