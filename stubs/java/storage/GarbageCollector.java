// Stand-in for Firestore's LruGarbageCollector, named by ServiceHelper's garbage-collection kind (7): its cache-size threshold and its run delays.
package storage;

public class GarbageCollector {
    /** The collector's settings; a threshold of -1 turns collection off. */
    public static class Params {
        public final long threshold;

        public Params(long threshold) {
            this.threshold = threshold;
        }
    }

    /** The first run comes one minute after start. */
    public static final long INITIAL_DELAY_MS = 60000L;
    /** Later runs come every five minutes. */
    public static final long RECURRING_DELAY_MS = 300000L;

    public final Params params;

    public GarbageCollector(Params params) {
        this.params = params;
    }
}
