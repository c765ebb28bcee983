// Stand-in for a Google Analytics for Firebase (measurement) internal: the engagement timer.
package app.measurement.service;

/** The engagement timer; recording is done by its tracker, so running it does nothing more. */
public final class EngagementTask extends DelayedRunnable {
    public EngagementTask(Object components) {
        super(components);
    }

    @Override
    public void execute() {
    }
}
