/*
 * Holds one shared DEFAULT instance whose constructor creates a bo0, an o_2 and a zf_2. These are
 * exposed as final fields, so every user of DEFAULT shares the same three objects.
 */
package ads.client;

import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.zf_2;

public final class ServiceLocator {
    public static final ServiceLocator DEFAULT = new ServiceLocator();

    public final bo0 requestCache;
    public final o_2 eventQueue;
    public final zf_2 tracker;

    public ServiceLocator() {
        this.requestCache = new bo0(6);
        this.eventQueue = new o_2(23);
        this.tracker = new zf_2();
    }
}
