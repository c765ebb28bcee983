// Stand-in for a Google Analytics for Firebase (measurement) internal: the upload network holder.
package app.measurement.service;

/** Holds the scheduler's network client. */
public final class a1_2 {
    public Object a;
}
