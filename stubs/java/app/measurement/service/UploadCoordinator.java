// Stand-in for a Google Analytics for Firebase (measurement) internal: the upload coordinator.
package app.measurement.service;

/** Starts measurement uploads; there is no upload service on this host. */
public final class UploadCoordinator {
    public final Uploader uploader = () -> { };
    private final Logger logger = new Logger();

    public void checkInitialized() {
    }

    public Logger getLogger() {
        return logger;
    }

    /** Sends the stored measurement data. */
    public interface Uploader {
        void upload();
    }
}
