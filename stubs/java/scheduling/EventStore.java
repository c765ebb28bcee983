// Stand-in for Firebase datatransport's EventStore: where events wait to be uploaded.
package scheduling;

public interface EventStore {
}
