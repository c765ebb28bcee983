// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement core component.
package app.measurement.service;

import android.content.Context;

import app.gallery.Scheduler;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The measurement core: holds the components (clock, logger, worker, config, stored settings,
 * sessions) and the checks that a component exists before it is used.
 */
public final class LayoutSizeListener {
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementLog log = new MeasurementLog();
    public final WorkerQueue workerQueue = new WorkerQueue();
    public final TaskRunner taskRunner = workerQueue;
    public final a9.f_2 config = new a9.f_2();
    public final Scheduler category = null;
    public final SettingsStore settingsStore;
    public final SessionState sessionState = new SessionState();
    public final SessionPreferences preferences = new SessionPreferences();
    public final ScreenService screens = new ScreenService();
    public final MeasurementClient events = new MeasurementClient(logger);
    public final MeasurementUtils utils = new MeasurementUtils();
    private final SessionTracker sessionTracker = new SessionTracker(this);
    private final TimeRecorder recorder = new TimeRecorder();
    private final ActivityReporter activityReporter = new ActivityReporter();
    private final ServiceClient serviceClient = new ServiceClient(this);
    public String appId;
    /** Collection switched on or off by the app; null when it never set it. */
    public Boolean enabled;

    public LayoutSizeListener(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        this.settingsStore = new SettingsStore(context);
    }

    /** Throws IllegalStateException when the component was not created. */
    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        ensureReady(component);
    }

    public static void ensureStarted(Object component) {
        ensureReady(component);
    }

    public static void ensureNonNull(Object component) {
        ensureReady(component);
    }

    /** Collection is on unless the app switched it off. */
    public boolean isEnabled() {
        return enabled == null || enabled;
    }

    public boolean isActive() {
        return isEnabled();
    }

    public SessionTracker sessionTracker() {
        return sessionTracker;
    }

    public TimeRecorder getRecorder() {
        return recorder;
    }

    public ActivityReporter activityReporter() {
        return activityReporter;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }
}
