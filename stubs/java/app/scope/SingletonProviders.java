// Stand-in for Dagger's DoubleCheck.provider, named by WrapperAdapter's dependency-graph branch.
package app.scope;

import inject.InstanceProvider;

public final class SingletonProviders {
    private SingletonProviders() {
    }

    /** A provider that builds provider's instance once and then hands out that one. */
    public static CachedProvider memoize(InstanceProvider provider) {
        // Always wraps, even a CachedProvider; Dagger's DoubleCheck.provider hands back an already
        // memoized provider unchanged.
        return new CachedProvider(provider);
    }
}
