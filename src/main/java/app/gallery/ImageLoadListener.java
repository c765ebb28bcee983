package app.gallery;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listens to a photo picker thumbnail load: a failure is logged, and in both cases Glide goes on
 * to update the view itself (the placeholder stays on a failure).
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failure may carry no exception, so e can be null.
        if (e != null) {
            e.printStackTrace();
        }
        // Returning false lets Glide call the target's own failure handling, which keeps the
        // placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the drawable on the view.
        return false;
    }
}
