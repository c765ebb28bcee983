// Stand-in for gRPC's Attributes (io.grpc), named by EventBusRegistry's library branch (tag 7): an immutable map of attributes keyed by identity.
package transport;

import java.util.IdentityHashMap;
import java.util.Map;

public final class AttributeMap {
    /** The attributes; never changed after construction. */
    public final Map entries;

    public AttributeMap(IdentityHashMap entries) {
        this.entries = entries;
    }
}
