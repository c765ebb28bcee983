// Stand-in for a Google Analytics for Firebase (measurement) internal: the event-logging service.
package app.measurement.service;

/** The measurement core together with the worker it posts logged events to. */
public final class EventLoggingService {
    public final LayoutSizeListener service;

    public EventLoggingService(LayoutSizeListener service) {
        this.service = service;
    }

    public TaskRunner scheduler() {
        return service.workerQueue;
    }
}
