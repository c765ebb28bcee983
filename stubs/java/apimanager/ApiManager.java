// Stand-in for a Play services client internal: the API manager.
package apimanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The API manager: the connection of each API client by its key. */
public final class ApiManager {
    public final Map clients = new ConcurrentHashMap();
}
