// Stand-in for a Google Analytics for Firebase (measurement) internal: the trigger retry timer.
package app.measurement.service;

/** Retries the pending trigger registrations after a backoff. */
public final class RetryScheduler extends DelayedRunnable {
    public final i2_2 registrar;

    public RetryScheduler(i2_2 registrar, Object components, int kind) {
        super(components);
        this.registrar = registrar;
    }

    @Override
    public void execute() {
        registrar.registerPendingTriggers();
    }
}
