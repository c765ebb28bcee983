// Stand-in for Glide's request.transition.Transition: the animation of a resource into its target (none here; null is passed).
package com.bumptech.glide.request.transition;

/**
 * Glide's interface declares transition(current, adapter); this stub declares none.
 */
public interface Transition<R> {
}
