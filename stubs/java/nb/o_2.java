// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the operation that applies a restored merge to a sync tree; with no views here it changes nothing.
package nb;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class o_2 implements Callable {
    public final s_2 tree;
    public final d_2 path;
    public final a_2 merge;
    public final long id;
    public final a_2 resolved;

    public o_2(s_2 tree, d_2 path, a_2 merge, long id, a_2 resolved) {
        this.tree = tree;
        this.path = path;
        this.merge = merge;
        this.id = id;
        this.resolved = resolved;
    }

    /** The events raised, none here. */
    @Override
    public Object call() {
        return Collections.emptyList();
    }
}
