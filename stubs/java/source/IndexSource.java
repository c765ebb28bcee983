// Stand-in for a Cloud Firestore internal: the index source the merged ScheduledTask's kind 9 reads from.
package source;

public interface IndexSource {
}
