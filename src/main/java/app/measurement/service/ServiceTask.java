/*
 * Runs one of two actions on the dynamite service's host, selected by kind, and delivers the
 * result to the given listener.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final com.google.android.gms.internal.measurement.y0_2 listener;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.y0_2 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.service = service;
    }

    @Override
    public final void run() {
        // Kind 0 builds request metadata and enqueues a HostActivity carrying it and the listener;
        // any other kind sends the host's enabled flag.
        switch (this.kind) {
            case 0:
                ServiceClient client = this.service.a.getServiceClient();
                // Must run on the worker thread, with the client ready, before the request is
                // built.
                client.checkOnWorker();
                client.checkReady();
                RequestMetadata metadata = client.buildRequest(false);
                client.enqueue(new HostActivity(client, metadata, this.listener));
                return;
            default:
                AppMeasurementDynamiteService dynamiteService = this.service;
                MeasurementUtils utils = dynamiteService.a.utils;
                LayoutSizeListener.ensureNonNull(utils);
                // A null enabled flag is reported as false.
                boolean enabled = dynamiteService.a.enabled != null && dynamiteService.a.enabled.booleanValue();
                utils.sendBoolean(this.listener, enabled);
        }
    }
}
