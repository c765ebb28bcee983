/*
 * Binds an IBinder to the correlation-id provider descriptor with kind 0 and declares no calls of
 * its own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.bc_2;

public final class CorrelationIdProviderProxy extends bc_2 {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
