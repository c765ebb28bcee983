// Stand-in for an R8-merged library internal: the context of a network cache.
package app.measurement.service;

import android.content.Context;

/** Holds the context whose cache directory a network cache lives in. */
public final class CacheContextHolder {
    public final Context context;

    public CacheContextHolder(Context context) {
        this.context = context;
    }
}
