// Stand-in for a Google Analytics for Firebase (measurement) internal: the scheduler type a component hands out.
package app.gallery;

/** What a measurement component hands out as its scheduler. */
public interface Scheduler {
}
