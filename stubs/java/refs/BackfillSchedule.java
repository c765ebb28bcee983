// Stand-in for Firestore's IndexBackfiller schedule, named by MultiTypeHolder's backfill branch.
package refs;

public final class BackfillSchedule {
    /** The backfill runs 15 seconds after start. */
    public static final long INITIAL_DELAY = 15000L;

    private BackfillSchedule() {
    }
}
