// Stand-in for zip4j's ProgressMonitor, named by WrapperAdapter's unzip branch: the progress of an extraction.
package app.progress;

public class ProgressTracker {
    public boolean finished;

    /** Marks the work ended. */
    public void endProgress() {
        // zip4j's ProgressMonitor, on ending, also sets a SUCCESS result, 100 percent done and the
        // READY state; this stub sets only finished.
        finished = true;
    }
}
