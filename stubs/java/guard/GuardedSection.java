// Stand-in for the Firebase transport runtime's SynchronizationGuard.CriticalSection: work run under the event store's guard.
package guard;

/** A piece of work that runs while the store is guarded, returning its result. */
public interface GuardedSection {
    Object execute();
}
