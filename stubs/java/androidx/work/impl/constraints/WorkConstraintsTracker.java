// Stand-in for androidx.work's WorkConstraintsTracker: the state of a piece of work's constraints.
package androidx.work.impl.constraints;

import androidx.work.impl.model.WorkSpec;

/** Tracks constraints; with no controllers here, every piece of work has its constraints met. */
public final class WorkConstraintsTracker {
    public ConstraintsState stateOf(WorkSpec spec) {
        return ConstraintsState.MET;
    }
}
