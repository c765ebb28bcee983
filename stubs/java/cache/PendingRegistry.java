// Stand-in for a Firebase internal: the pending requests by key, each with its timeout, removed as each one completes.
package cache;

import java.util.HashMap;
import java.util.Map;

public class PendingRegistry {
    public final Map<String, Object> pending = new HashMap<>();
}
