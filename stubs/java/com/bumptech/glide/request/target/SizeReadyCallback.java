// Stand-in for Glide's request.target.SizeReadyCallback: receives the size a target wants.
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
