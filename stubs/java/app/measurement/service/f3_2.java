// Stand-in for a Google Analytics for Firebase (measurement) internal: the service client component.
package app.measurement.service;

/** The measurement service client component; there is no service here, so posted calls run on a worker. */
public final class f3_2 {
    private final WorkerQueue worker = new WorkerQueue();
    private final MeasurementUtils utils = new MeasurementUtils();

    public void v() {
    }

    public void z() {
    }

    /** Whether the service runs in this process; it does not. */
    public boolean O() {
        return false;
    }

    public MeasurementUtils u() {
        return utils;
    }

    /** The app metadata to send with a call; always with the Analytics settings when withSettings. */
    public q4_2 R(boolean withSettings) {
        return new q4_2();
    }

    public void H(Runnable call) {
        worker.post(call);
    }
}
