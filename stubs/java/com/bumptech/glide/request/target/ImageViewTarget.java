// Stand-in for Glide's request.target.ImageViewTarget: shows the placeholder, then the loaded bitmap or drawable, in an ImageView.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/** The target RequestBuilder.into(ImageView) loads into; it handles Bitmap and Drawable resources. */
public class ImageViewTarget<Z> implements Target<Z> {
    protected final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    /** The view's size once laid out; before that the screen's larger side, as Glide does for wrap_content. */
    @Override
    public void getSize(SizeReadyCallback cb) {
        // Glide subtracts the view's padding from its size; this stub passes getWidth and
        // getHeight with padding.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            cb.onSizeReady(view.getWidth(), view.getHeight());
            return;
        }
        // Glide waits for layout through a pre-draw listener unless the view wraps its content;
        // this answers at once.
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        int side = Math.max(metrics.widthPixels, metrics.heightPixels);
        cb.onSizeReady(side, side);
    }
}
