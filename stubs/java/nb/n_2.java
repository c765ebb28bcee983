// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the operation that applies a restored overwrite to a sync tree; with no views here it changes nothing.
package nb;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class n_2 implements Callable {
    public final s_2 tree;
    public final boolean persist;
    public final d_2 path;
    public final vb.s_2 node;
    public final long id;
    public final vb.s_2 resolved;

    public n_2(s_2 tree, boolean persist, d_2 path, vb.s_2 node, long id, vb.s_2 resolved) {
        this.tree = tree;
        this.persist = persist;
        this.path = path;
        this.node = node;
        this.id = id;
        this.resolved = resolved;
    }

    /** The events raised, none here. */
    @Override
    public Object call() {
        return Collections.emptyList();
    }
}
