// Stand-in for a Google Analytics for Firebase (measurement) internal: measurement helpers.
package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.y0_2;

/** Measurement helpers. */
public final class MeasurementUtils {
    /**
     * Puts the screen's name, class and id under _sn, _sc and _si; without a screen the keys are
     * removed when overwrite is set.
     */
    public static void putEventParams(ScreenInfo screen, Bundle bundle, boolean overwrite) {
        if (screen != null) {
            if (overwrite || !bundle.containsKey("_sc")) {
                if (screen.name != null) {
                    bundle.putString("_sn", screen.name);
                } else {
                    bundle.remove("_sn");
                }
                bundle.putString("_sc", screen.className);
                bundle.putLong("_si", screen.id);
            }
        } else if (overwrite) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }

    /** Answers the listener with the boolean under "r". */
    public void sendBoolean(y0_2 listener, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        listener.e(bundle);
    }

    /** The Play services version the client was built for. */
    public int E0() {
        return 0;
    }
}
