package work.constraints;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {

    /**
     * Called with the tracked work and the new state each time the constraints change.
     */
    void onConstraintsChanged(WorkSpec spec, ConstraintsState state);
}
