// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement worker queue.
package app.measurement.service;

import android.os.Handler;
import android.os.HandlerThread;

/** The measurement worker: runs posted tasks one after another on its own thread. */
public class TaskRunner {
    private Handler handler;

    public synchronized void post(Runnable task) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("Measurement Worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task);
    }
}
