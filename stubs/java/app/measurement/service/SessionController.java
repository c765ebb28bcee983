// Stand-in for a Google Analytics for Firebase (measurement) internal: the session component.
package app.measurement.service;

/** The session component. */
public final class SessionController {
    public final LayoutSizeListener service;

    public SessionController(LayoutSizeListener service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SessionPreferences preferences() {
        return service.preferences;
    }

    public MeasurementClient recorder() {
        return service.events;
    }

    public Logger logger() {
        return service.logger;
    }
}
