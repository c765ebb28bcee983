// Stand-in for a Cloud Firestore internal: the source of work that the merged ScheduledTask's kind 14 runs on its own async queue.
package work;

public interface TaskSource {
}
