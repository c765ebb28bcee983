/*
 * Maps string keys to ItemTemplateHolder entries under a base folder path and lets callers attach
 * a bitmap to an entry by its key. The constructor makes the folder end in a slash and keeps the
 * application context only when the drawable callback is a View.
 */
package app.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import assets.ItemTemplateHolder;

public final class ImageCache {
    /**
     * Static, so bitmap assignments are serialized across every ImageCache instance, not just this
     * one.
     */
    public static final Object lock = new Object();
    public final String baseUrl;
    public final Map<String, ItemTemplateHolder> entries;
    public final Context context;

    public ImageCache(Drawable.Callback callback, String str, Map<String, ItemTemplateHolder> map) {
        // Make sure a non-empty folder path ends with a slash
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            // Example: "images" becomes "images/", while "images/", an empty string and null stay
            // unchanged.
            str = str + "/";
        }
        this.baseUrl = str;
        this.entries = map;
        if (callback instanceof View) {
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            // Any callback that is not a View, null included, leaves context null.
            this.context = null;
        }
    }

    public final void setEntryBitmap(String str, Bitmap bitmap) {
        synchronized (lock) {
            ((ItemTemplateHolder) this.entries.get(str)).bitmap = bitmap;
        }
    }
}
