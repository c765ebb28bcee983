// Stand-in for a Google Analytics for Firebase (measurement) internal: a service call.
package app.measurement.service;

/** A service call with the app metadata; nothing answers it here. */
public final class j3_2 implements Runnable {
    public final f3_2 service;
    public final q4_2 metadata;
    public final int kind;

    public j3_2(f3_2 service, q4_2 metadata, int kind) {
        this.service = service;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
