// Stand-in for a Play services Tasks internal: the holder of an on-canceled listener and its lock.
package f9;

import com.google.android.gms.tasks.OnCanceledListener;

public final class l_2 {
    /** Guards d. */
    public final Object c = new Object();
    /** The listener told when the task is canceled; null once removed. */
    public OnCanceledListener d;
}
