// Stand-in for androidx.work's StartStopToken: the token of one start of a work spec, handed to the runnable that stops it.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

public final class StartStopToken {
    public final WorkGenerationalId id;

    public StartStopToken(WorkGenerationalId id) {
        this.id = id;
    }
}
