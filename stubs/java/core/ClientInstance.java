// Stand-in for a Cloud Firestore internal: the client that the merged ScheduledTask builds once on the async queue.
package core;

public interface ClientInstance {
}
