// Stand-in for two library classes the build merged: Apache HttpClient's DefaultClientConnectionOperator (built on a scheme registry) and gRPC's CreateSubchannelArgs.Builder (kind 5: attributes and custom options).
package pool;

import rpc.Attributes;
import scheme.SchemeRegistry;

public final class QueryBuilder {
    public final int kind;
    public final SchemeRegistry registry;
    public Attributes attributes;
    /** [key, value] pairs. */
    public Object[][] customOptions;

    public QueryBuilder(SchemeRegistry registry) {
        this.kind = 0;
        this.registry = registry;
    }

    public QueryBuilder(int kind) {
        this.kind = kind;
        this.registry = null;
    }
}
