// Stand-in for Glide's request.target.CustomTarget: a target the app extends to receive the loaded resource.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

/** Wants the image at its original size; start and failure are ignored unless overridden. */
public abstract class CustomTarget<T> implements Target<T> {
    private final int width;
    private final int height;

    public CustomTarget() {
        this.width = SIZE_ORIGINAL;
        this.height = SIZE_ORIGINAL;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }
}
