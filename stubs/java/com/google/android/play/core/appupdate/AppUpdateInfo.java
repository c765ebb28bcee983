// Stand-in for Play Core's AppUpdateInfo: Play's answer about a newer version of the app.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/** Here Play is never reachable, so the answer is always: no update available, nothing installing. */
public final class AppUpdateInfo {
    AppUpdateInfo() {
    }

    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public int installStatus() {
        return InstallStatus.UNKNOWN;
    }

    /** No flow is allowed without an available update. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }
}
