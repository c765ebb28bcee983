// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): a sync tree, whose operations run through its persistence f.
package nb;

import java.util.concurrent.Callable;

public final class s_2 {
    public final g.e_2 a;
    public final Object b;
    public final Object c;
    public final Persistence f = new Persistence();

    public s_2(g.e_2 context, Object listenProvider, Object callback) {
        this.a = context;
        this.b = listenProvider;
        this.c = callback;
    }

    /** Runs operations; nothing is persisted here. */
    public static final class Persistence {
        public Object d(Callable operation) {
            try {
                return operation.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
