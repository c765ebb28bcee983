// Stand-in for a Google Analytics for Firebase (measurement) internal: tracks the current screen.
package app.measurement.service;

import android.os.Bundle;

/** Tracks the current screen. */
public final class ScreenService extends ComponentBase {
    private ScreenInfo current;

    /** The current screen, or null when none is known or disabled is set. */
    public ScreenInfo currentScreen(boolean disabled) {
        return disabled ? null : current;
    }

    public void onScreenChange(ScreenInfo previous, ScreenInfo next, long time, boolean enabled, Bundle extras) {
        current = next;
    }
}
