package work.constraints;

import work.constraints.Message;

public interface ConstraintsListener {

    /**
     * Called with the tracked message and the new state each time the constraints change.
     */
    void onConstraintsChanged(Message message, ConstraintsState state);
}
