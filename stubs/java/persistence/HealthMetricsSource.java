// Stand-in for the Firebase transport runtime's ClientHealthMetricsStore: the counts of dropped events.
package persistence;

/** The store of dropped-event counts that the uploader reports and clears. */
public interface HealthMetricsSource {
}
