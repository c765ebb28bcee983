// Stand-in for Glide's manager.LifecycleListener: something that follows a Lifecycle (a RequestManager).
package com.bumptech.glide.manager;

/**
 * Glide's interface declares onStart, onStop and onDestroy; this stub declares none.
 */
public interface LifecycleListener {
}
