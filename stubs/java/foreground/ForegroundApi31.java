// Stand-in for WorkManager's SystemForegroundService Api31Impl, named by FrameUploadOrForegroundTask: starts a foreground service with a type mask, logging a start the system refuses.
package foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

public final class ForegroundApi31 {
    private ForegroundApi31() {
    }

    /**
     * Puts service in the foreground with the notification and the foreground service types; a
     * start the system does not allow from the background is logged, not thrown.
     */
    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Log.w("SystemFgService", "Unable to start foreground service", e);
        }
    }
}
