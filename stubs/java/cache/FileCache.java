// Stand-in for Glide's DiskCache, which AppServiceCallbacks implements: files kept under a cache key.
package cache;

import java.io.File;

import app.holder2.ProxyHolder;
import cachekeys.CacheKey;

public interface FileCache {
    /** The cached file for key, or null. */
    File getFile(CacheKey key);

    /** Writes the value for key with writer. */
    void put(CacheKey key, ProxyHolder writer);
}
