// Stand-in for a Google Analytics for Firebase (measurement) internal: the upload settings component.
package app.measurement.service;

/** The upload settings component. */
public final class q3_2 {
    public final i4_2 scheduler;

    public q3_2(i4_2 scheduler) {
        this.scheduler = scheduler;
    }

    /** Creates the component's state. */
    public void A() {
    }

    /** When the first upload ran, 0 until then. */
    public final w0_2 i = new w0_2();
}
