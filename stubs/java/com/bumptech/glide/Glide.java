// Stand-in for Glide: the entry point that hands out a RequestManager for a context, activity or view.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Image loading: {@code Glide.with(x).load(model).into(view)}. */
public class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        // Not tied to the activity's lifecycle, unlike Glide.
        return new RequestManager(activity);
    }

    /** The manager for the context the view lives in. */
    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
