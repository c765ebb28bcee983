// Stand-in for a Google Analytics for Firebase (measurement) internal: the install referrer reader.
package app.measurement.service;

/** Reads the install referrer from the Play Store's referrer service. */
public final class InstallReferrerReader {
    public final LayoutSizeListener host;

    public InstallReferrerReader(LayoutSizeListener host) {
        this.host = host;
    }
}
