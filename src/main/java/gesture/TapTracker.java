package gesture;

/**
 * A tap target that remembers when it was last tapped: EditorTouchListener kind 1 clears quickTap
 * when more than 300 ms passed since lastTapTime, then calls onTap.
 */
public abstract class TapTracker {
    public long lastTapTime;
    /**
     * Starts true, so a first tap counts as quick until cleared.
     */
    public boolean quickTap = true;

    public abstract void onTap();
}
