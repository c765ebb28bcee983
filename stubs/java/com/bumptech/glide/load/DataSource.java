// Stand-in for Glide's load.DataSource: where a loaded resource came from.
package com.bumptech.glide.load;

/**
 * Glide also has DATA_DISK_CACHE, RESOURCE_DISK_CACHE and MEMORY_CACHE; this stub has only two.
 */
public enum DataSource {
    /** A file, content URI, asset, resource or in-memory model on the device. */
    LOCAL,
    /** An http(s) URL. */
    REMOTE
}
