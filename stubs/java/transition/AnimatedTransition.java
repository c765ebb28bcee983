// Stand-in for a material transition internal named by AnimatorCallbackAdapter (kind 1): a transition told when its animator ends.
package transition;

public class AnimatedTransition {
    public boolean finished;

    /** Marks the transition finished. */
    public void finish() {
        finished = true;
    }
}
