package tasks;

import runnables.DeferredTask;

/**
 * The custom gallery's step after the pending photo work; kind picks the step. Kind 1 is the Next
 * button's step: the selected photos are handled by PendingTaskThread.runPendingTask before it
 * runs, and it holds no screen to act on, so nothing is left for it to do.
 */
public final class TaskAction implements DeferredTask {
    public final int kind;

    public TaskAction(int kind) {
        this.kind = kind;
    }

    /**
     * The selected photos are already handled when this is called, so every kind finishes here
     * without work.
     */
    @Override
    public void run() {
    }
}
