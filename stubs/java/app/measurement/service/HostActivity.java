// Stand-in for a Google Analytics for Firebase (measurement) internal: the app-instance-id request.
package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.y0_2;

/** Asks the measurement service for the app instance id; with no service the listener gets none. */
public final class HostActivity implements Runnable {
    public final ServiceClient client;
    public final RequestMetadata metadata;
    public final y0_2 listener;

    public HostActivity(ServiceClient client, RequestMetadata metadata, y0_2 listener) {
        this.client = client;
        this.metadata = metadata;
        this.listener = listener;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("r", null);
        listener.e(bundle);
    }
}
