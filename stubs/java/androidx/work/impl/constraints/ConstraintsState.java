// Stand-in for androidx.work's ConstraintsState: whether a piece of work's constraints are met.
package androidx.work.impl.constraints;

/** Met, or not met for a reason (a stop reason code). */
public abstract class ConstraintsState {
    /** All constraints are met. */
    public static final ConstraintsState MET = new ConstraintsState() {
    };
}
