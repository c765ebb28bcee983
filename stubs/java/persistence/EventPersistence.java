// Stand-in for the Firebase transport runtime's EventStore: where events wait to be uploaded.
package persistence;

/** The store of events waiting to be uploaded. */
public interface EventPersistence {
}
