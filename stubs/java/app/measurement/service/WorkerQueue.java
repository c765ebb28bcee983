// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement worker queue as a component hands it out.
package app.measurement.service;

public class WorkerQueue extends TaskRunner {
    /** Checks that the caller runs on the worker; nothing is enforced here. */
    public void checkOnWorker() {
    }

    public void v() {
        checkOnWorker();
    }
}
