// Stand-in for a Google Analytics for Firebase (measurement) internal: the session and trigger settings.
package app.measurement.service;

import android.util.SparseArray;

/** The measurement's session and trigger settings. */
public class StoredPreferences {
    /** A session is over after this long without activity, in ms. */
    public static final long SESSION_TIMEOUT = 1800000L;

    public final w0_2 activityTime = new w0_2();
    public final w0_2 sessionTimestamp = new w0_2();
    public final w0_2 sessionId = new w0_2();
    public final BooleanValue startNewSession = new BooleanValue();
    public final BooleanValue u = new BooleanValue();
    public final StringValue featureRollouts = new StringValue();
    private SparseArray<Long> droppedTriggers = new SparseArray<>();

    /** True when more than SESSION_TIMEOUT passed between the last activity and time. */
    public boolean isSessionExpired(long time) {
        return time - activityTime.a() > SESSION_TIMEOUT;
    }

    public SparseArray<Long> getDroppedTriggers() {
        return droppedTriggers;
    }

    public void setDroppedTriggers(SparseArray<Long> triggers) {
        droppedTriggers = triggers;
    }

    /** A stored boolean setting. */
    public static final class BooleanValue {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }

        public void a(boolean value) {
            set(value);
        }
    }

    /** A stored string setting. */
    public static final class StringValue {
        private String value;

        public String read() {
            return value;
        }
    }
}
