// Stand-in for a Firebase internal: the listeners waiting on pending tasks, guarded by lock.
package registry;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final List<Object> listeners = new ArrayList<>();
}
