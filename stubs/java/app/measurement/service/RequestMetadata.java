// Stand-in for a Google Analytics for Firebase (measurement) internal: the app metadata of a measurement request.
package app.measurement.service;

/** The app's metadata sent with a measurement request. */
public final class RequestMetadata {
    public final String appId;

    public RequestMetadata(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
