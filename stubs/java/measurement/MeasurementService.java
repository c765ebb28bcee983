// Stand-in for Google Analytics for Firebase's upload service: its store, network state, logger and upload schedule, as the upload callback uses them.
package measurement;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public abstract class MeasurementService {
    public Store store;
    public Network network;
    /** Set while an upload runs. */
    public boolean uploadInProgress;

    /** Throws unless component was created. */
    public static void ensureRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public abstract Scheduler scheduler();

    public abstract void ensureReady();

    public abstract Logger logger();

    public abstract Flags.Config config();

    /** Schedules the next upload. */
    public abstract void updateUploadSchedule();

    /** Uploads the next queued batch of appId. */
    public abstract void uploadQueued(String appId);

    /** Ends the current upload. */
    public abstract void finishUpload();

    /** The worker thread. */
    public interface Scheduler {
        void checkOnWorkerThread();
    }

    public interface Network {
        boolean isConnected();
    }

    /** The measurement store: the upload queue in its database. */
    public abstract static class Store {
        public Object app;

        public abstract void markUploadFailed(long rowId);

        public abstract void checkOnWorkerThread();

        public abstract void checkInitialized();

        public abstract SQLiteDatabase writableDatabase();

        public abstract Logger logger();

        public abstract boolean hasQueuedUploads(String appId);
    }

    /** The measurement log, one Level per log level. */
    public static final class Logger {
        public final Level verbose = new Level(Log.VERBOSE);
        public final Level warn = new Level(Log.WARN);
        public final Level error = new Level(Log.ERROR);
    }

    /** One log level: writes the message and its arguments to logcat under "FA" when that level is loggable. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            write(message);
        }

        public void logArg(Object arg, String message) {
            write(message + ": " + arg);
        }

        public void logArgs(Object arg1, Object arg2, String message) {
            write(message + ": " + arg1 + ", " + arg2);
        }

        private void write(String text) {
            if (Log.isLoggable("FA", priority)) {
                Log.println(priority, "FA", text);
            }
        }
    }
}
