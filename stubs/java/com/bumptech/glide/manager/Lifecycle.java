// Stand-in for Glide's manager.Lifecycle: the lifecycle a RequestManager registers itself with.
package com.bumptech.glide.manager;

/**
 * Glide's Lifecycle also has removeListener; this stub has only addListener.
 */
public interface Lifecycle {
    void addListener(LifecycleListener listener);
}
