// Stand-in for Glide's load.engine.DiskCacheStrategy: which data a load would keep on disk (this stand-in keeps none).
package com.bumptech.glide.load.engine;

/**
 * Glide also has ALL and RESOURCE; this stub has only three.
 */
public final class DiskCacheStrategy {
    /** Nothing is written to the disk cache. */
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy("NONE");
    /** The source data is kept as it was read. */
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy("DATA");
    /** Glide's default: chosen per source. */
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy("AUTOMATIC");

    private final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
