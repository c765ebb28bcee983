// Stand-in for a Glide internal (the cache key type) named by AppServiceCallbacks' library branch: the key of a disk-cache entry.
package cachekeys;

public interface CacheKey {
}
