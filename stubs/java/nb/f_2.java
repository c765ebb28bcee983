// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the repo of one database, with the parts its start sets up.
package nb;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    /** The database's host and namespace. */
    public g_2 a;
    /** The clock server values are resolved with. */
    public Object b;
    /** The connection to the server. */
    public lb.l_2 c;
    public Object d;
    public Object e;
    public Object f;
    /** The database's context. */
    public g.e_2 h_2;
    public u6.i_2 i;
    /** The id the next write gets. */
    public long l;
    /** The sync trees of the local and the server data. */
    public s_2 m;
    public s_2 n;
    private final Map<vb.c_2, Object> info = new HashMap<>();

    /** Sets a child of the ".info" node. */
    public void l(vb.c_2 key, Object value) {
        info.put(key, value);
    }
}
