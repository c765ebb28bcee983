// Stand-in for Glide's load.engine.GlideException: why a load failed, as handed to RequestListener.onLoadFailed.
package com.bumptech.glide.load.engine;

/**
 * Glide's class also keeps a list of root causes; this stub keeps one cause.
 */
public final class GlideException extends Exception {
    public GlideException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
