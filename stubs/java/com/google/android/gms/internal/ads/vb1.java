// Stand-in for an obfuscated Mobile Ads SDK internal: the dependency graph's factory of a map of
// providers.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

public final class vb1 {
    /** Read by the graph before it builds a map; nothing depends on its value. */
    public static int b;

    public final Map a;

    public vb1(Map providers) {
        this.a = Collections.unmodifiableMap(providers);
    }
}
