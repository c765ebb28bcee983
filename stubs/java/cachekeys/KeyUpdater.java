// Stand-in for a Glide internal (an option's cache-key updater) named by MultiCallbackHandler's library branch.
package cachekeys;

import java.security.MessageDigest;

public interface KeyUpdater {
    /** Adds the option's key bytes and value to the digest of a cache key. */
    void updateCacheKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
