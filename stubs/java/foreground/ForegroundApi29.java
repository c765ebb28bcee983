// Stand-in for WorkManager's SystemForegroundService Api29Impl, named by FrameUploadOrForegroundTask: starts a foreground service with a type mask.
package foreground;

import android.app.Notification;
import android.app.Service;

public final class ForegroundApi29 {
    private ForegroundApi29() {
    }

    /** Puts service in the foreground with the notification and the foreground service types. */
    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
