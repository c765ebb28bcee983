// Stand-in for the Firebase transport runtime's SynchronizationGuard: runs work while the event store is guarded.
package app.sync;

import guard.GuardedSection;

/** Runs a critical section and returns its result. */
public interface SyncGuard {
    Object runCriticalSection(GuardedSection section);
}
