// Stand-in for a Google Analytics for Firebase (measurement) internal: the trigger registrar.
package app.measurement.service;

import java.util.ArrayList;
import java.util.List;

/** Registers attribution triggers, retrying with backoff; this host has no trigger service. */
public final class i2_2 {
    /** The measurement core. */
    public Object b;
    public boolean registering;
    public boolean backgroundBlocked;
    /** The next retry delay; doubles after each retry. */
    public int retryDelaySeconds = 1;
    public RetryScheduler retryTask;
    private final Logger2 logger = new Logger2();
    private final List pendingTriggers = new ArrayList();
    private final StoredPreferences store = new StoredPreferences();

    public void v() {
    }

    public void z() {
    }

    public Logger2 logger() {
        return logger;
    }

    public List pendingTriggers() {
        return pendingTriggers;
    }

    public StoredPreferences store() {
        return store;
    }

    /** Registers the pending triggers; with no trigger service here they stay pending. */
    public void registerPendingTriggers() {
        registering = false;
    }
}
