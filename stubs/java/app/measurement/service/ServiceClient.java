// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement service connection.
package app.measurement.service;

/** The connection to the measurement service; there is none on this host, so tasks run on the worker. */
public final class ServiceClient {
    private final LayoutSizeListener host;

    public ServiceClient(LayoutSizeListener host) {
        this.host = host;
    }

    public void checkOnWorker() {
    }

    public void checkReady() {
    }

    public RequestMetadata buildRequest(boolean withConsent) {
        return new RequestMetadata(host.appId);
    }

    public void enqueue(Runnable task) {
        host.workerQueue.post(task);
    }
}
