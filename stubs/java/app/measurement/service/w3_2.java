// Stand-in for a Google Analytics for Firebase (measurement) internal: the app-backgrounded event.
package app.measurement.service;

/** The app went to the background: when (a, wall clock) and at which elapsed time (b), and for which tracker (c). */
public final class w3_2 {
    public Long a;
    public long b;
    public t2.e_2 c;
}
