package runnables;

/**
 * Work that PendingTaskThread is given to run once the selected photos have been handled.
 */
public interface DeferredTask extends Runnable {
}
