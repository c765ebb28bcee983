// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement config.
package a9;

import app.measurement.service.c0_2;

/** The measurement config: reads flags and says whether collection is enabled. */
public final class f_2 {
    /** The settings the config reads its overrides from (set by the upload scheduler). */
    public Object e;

    /** The value of a boolean flag for an app; the app id is not used here. */
    public boolean L(String appId, c0_2 flag) {
        Object value = flag.a(null);
        return value instanceof Boolean && (Boolean) value;
    }

    public boolean isEnabled(String appId, c0_2 flag) {
        return L(appId, flag);
    }

    /** Whether this is the measurement service process; here it never is. */
    public boolean O() {
        return false;
    }

    /** Whether measurement collection is enabled; it is by default. */
    public boolean isEnabled() {
        return true;
    }
}
