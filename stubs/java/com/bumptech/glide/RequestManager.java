// Stand-in for Glide's RequestManager: starts request builders for one context and clears loads from views.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Glide's RequestManager pauses its requests on onStop and clears them on onDestroy; this stub has
 * neither, so loads follow no lifecycle.
 */
public class RequestManager implements LifecycleListener {
    final Context context;

    /** The lifecycle this manager follows; it only keeps its listeners. */
    public final Lifecycle lifecycle = new Lifecycle() {
        private final List<LifecycleListener> listeners = new ArrayList<>();

        @Override
        public void addListener(LifecycleListener listener) {
            listeners.add(listener);
        }
    };

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(context, resourceClass);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    public RequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    public RequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    /** Cancels the load running into the view, if any, and gives the view its placeholder back. */
    public void clear(View view) {
        RequestBuilder.clear(view);
    }
}
