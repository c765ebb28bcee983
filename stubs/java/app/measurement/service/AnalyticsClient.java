// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement core as the trigger registration reads it.
package app.measurement.service;

/** The measurement core as the trigger registration reads it: its config and app info. */
public final class AnalyticsClient {
    public final a9.f_2 config = new a9.f_2();
    private final RequestMetadata appInfo;

    public AnalyticsClient(String appId) {
        this.appInfo = new RequestMetadata(appId);
    }

    public RequestMetadata appInfo() {
        return appInfo;
    }
}
