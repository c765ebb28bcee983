// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: runs tasks on the database's run loop.
package app.sync;

public interface TaskScheduler {
    void schedule(Runnable task);
}
