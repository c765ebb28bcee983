// Stand-in for Firestore's Scheduler, which ServiceHelper's garbage-collection kind (7) implements: starts its scheduled work.
package storage;

public interface Startable {
    void start();
}
