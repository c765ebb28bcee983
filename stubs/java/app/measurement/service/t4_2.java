// Stand-in for a Google Analytics for Firebase (measurement) internal: an upload component.
package app.measurement.service;

/** An upload component. */
public final class t4_2 {
    public final i4_2 scheduler;

    public t4_2(i4_2 scheduler) {
        this.scheduler = scheduler;
    }

    /** Creates the component's state. */
    public void A() {
    }
}
