// Stand-in for a Google Analytics for Firebase (measurement) internal: a component with a pending timed task.
package app.measurement.service;

/** A component with one pending timed task. */
public final class ScheduledComponent {
    public Object host;
    public Object pendingTask;
}
