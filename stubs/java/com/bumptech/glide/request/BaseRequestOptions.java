// Stand-in for Glide's request.BaseRequestOptions: the options of a load (size, placeholder, scaling, caching).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Options shared by RequestOptions and RequestBuilder. apply copies only the options that were set
 * on the other object.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    /** Not set: the target's size is used. */
    protected static final int UNSET = -1;
    /** No scaling transformation: the image keeps its aspect and covers the size. */
    protected static final int SCALE_NONE = 0;
    /** centerCrop: covers the size and is cut to it. */
    protected static final int SCALE_CENTER_CROP = 1;
    /** fitCenter: fits inside the size. */
    protected static final int SCALE_FIT_CENTER = 2;

    private static final int DISK_CACHE_STRATEGY = 1;
    private static final int SKIP_MEMORY_CACHE = 1 << 1;
    private static final int OVERRIDE = 1 << 2;
    private static final int PLACEHOLDER = 1 << 3;
    private static final int TRANSFORMATION = 1 << 4;

    /**
     * Options are never locked here; Glide throws IllegalStateException when locked options are
     * changed without clone().
     */
    private int fields;
    protected DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    protected boolean skipMemoryCache;
    protected int overrideWidth = UNSET;
    protected int overrideHeight = UNSET;
    protected int placeholderId;
    protected int scale = SCALE_NONE;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** This stand-in keeps no disk cache; the strategy is kept with the options. */
    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        fields |= DISK_CACHE_STRATEGY;
        return self();
    }

    /** This stand-in keeps no memory cache: every load reads its source. */
    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        fields |= SKIP_MEMORY_CACHE;
        return self();
    }

    /** Loads the image at this size instead of the target's. */
    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        fields |= OVERRIDE;
        return self();
    }

    /** The drawable shown while the load runs, and on failure. */
    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        fields |= PLACEHOLDER;
        return self();
    }

    public T centerCrop() {
        scale = SCALE_CENTER_CROP;
        fields |= TRANSFORMATION;
        return self();
    }

    public T fitCenter() {
        scale = SCALE_FIT_CENTER;
        fields |= TRANSFORMATION;
        return self();
    }

    public T apply(BaseRequestOptions<?> o) {
        if ((o.fields & DISK_CACHE_STRATEGY) != 0) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        if ((o.fields & SKIP_MEMORY_CACHE) != 0) {
            skipMemoryCache = o.skipMemoryCache;
        }
        if ((o.fields & OVERRIDE) != 0) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if ((o.fields & PLACEHOLDER) != 0) {
            placeholderId = o.placeholderId;
        }
        if ((o.fields & TRANSFORMATION) != 0) {
            scale = o.scale;
        }
        fields |= o.fields;
        return self();
    }
}
