// Stand-in for a Google Analytics for Firebase (measurement) internal: the engagement component.
package app.measurement.service;

/** The engagement component: its logger, stored settings, screens and event client. */
public final class SessionTracker {
    public final LayoutSizeListener host;

    public SessionTracker(LayoutSizeListener host) {
        this.host = host;
    }

    public void checkOnWorker() {
    }

    public void checkReady() {
    }

    public Logger getLogger() {
        return host.logger;
    }

    public StoredPreferences getPreferences() {
        return host.preferences;
    }

    public ScreenService getScreens() {
        return host.screens;
    }

    public MeasurementClient getEvents() {
        return host.events;
    }

    /** Starts engagement over. */
    public void reset() {
        host.preferences.activityTime.set(0L);
    }
}
