// Stand-in for Glide's RequestBuilder: reads a model (URL, path, file, URI, asset, resource id, bitmap) off the main thread, scales it and delivers it to an ImageView or Target on the main looper.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One load: the model, its options, and where it goes. into() shows the placeholder at once, reads
 * and decodes the model on a small background pool, and hands the result (or the failure, with the
 * placeholder) to the target on the main looper. A GIF is read as its first frame. No cache is kept.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private static final int TIMEOUT_MS = 2500;
    /** The running load into each view or target, so that a new load or clear() cancels it. */
    private static final Map<Object, Load<?>> LOADS = new WeakHashMap<>();
    private static final ExecutorService SOURCE_EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private RequestBuilder<TranscodeType> thumbnailBuilder;
    private float thumbSizeMultiplier;
    private RequestListener<TranscodeType> requestListener;

    RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    @Override
    public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return super.apply(requestOptions);
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /** An http(s) URL, a content://, file:// (file:///android_asset/ too) or android.resource:// URI, or a file path. */
    public RequestBuilder<TranscodeType> load(String string) {
        return load((Object) string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return load((Object) uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return load((Object) file);
    }

    /** A drawable or raw resource. */
    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return load((Object) bitmap);
    }

    /** A load run beside this one whose result shows until this one's arrives. */
    public RequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        thumbnailBuilder = thumbnailRequest;
        return this;
    }

    /** Without a thumbnail request, the same model at this fraction of the size shows first. */
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Glide throws IllegalArgumentException for a multiplier outside 0 to 1; here any value is
        // kept, and begin() ignores all but those strictly between 0 and 1.
        thumbSizeMultiplier = sizeMultiplier;
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    /**
     * Unlike Glide, this neither asserts the main thread nor picks centerCrop, fitCenter or
     * centerInside from the view's scale type when no transformation is set.
     */
    public ImageViewTarget<TranscodeType> into(ImageView view) {
        ImageViewTarget<TranscodeType> target = new ImageViewTarget<>(view);
        start(view, target);
        return target;
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        start(target, target);
        return target;
    }

    /** Cancels the load running into key (a view or target) and clears its target. */
    static void clear(Object key) {
        Load<?> load;
        synchronized (LOADS) {
            load = LOADS.remove(key);
        }
        if (load != null) {
            load.clear();
        }
    }

    private void start(Object key, Target<TranscodeType> target) {
        Load<TranscodeType> load = new Load<>(this, target, key, null, 1f);
        Load<?> previous;
        synchronized (LOADS) {
            previous = LOADS.put(key, load);
        }
        if (previous != null) {
            previous.cancel();
        }
        load.begin();
    }

    private Drawable placeholderDrawable() {
        return placeholderId != 0 ? context.getDrawable(placeholderId) : null;
    }

    private DataSource dataSource() {
        String text = model instanceof URL || model instanceof String || model instanceof Uri ? model.toString() : "";
        return text.startsWith("http://") || text.startsWith("https://") ? DataSource.REMOTE : DataSource.LOCAL;
    }

    /** Reads the model and returns it at the asked size as the asked type; throws when it can't be read. */
    @SuppressWarnings("unchecked")
    private TranscodeType decode(int width, int height, float sizeMultiplier) throws IOException {
        if (model == null) {
            throw new IOException("Received null model");
        }
        Bitmap bitmap = null;
        Drawable drawable = null;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof Drawable) {
            drawable = (Drawable) model;
        } else {
            byte[] data = readAll(open(model));
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                float factor = scaleFactor(bounds.outWidth, bounds.outHeight, width, height, sizeMultiplier);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                while (options.inSampleSize * 2 * factor <= 1f) {
                    options.inSampleSize *= 2;
                }
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
            if (bitmap == null && model instanceof Integer) {
                // An XML or vector drawable.
                drawable = context.getDrawable((Integer) model);
            }
            if (bitmap == null && drawable == null) {
                throw new IOException("Cannot decode " + model);
            }
        }
        if (drawable != null) {
            if (!Bitmap.class.equals(transcodeClass)) {
                return (TranscodeType) drawable;
            }
            bitmap = toBitmap(drawable);
        }
        bitmap = scale(bitmap, width, height, sizeMultiplier);
        if (Bitmap.class.equals(transcodeClass)) {
            return (TranscodeType) bitmap;
        }
        return (TranscodeType) new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * How much a w x h image is scaled for a target of the given size: centerCrop covers it,
     * fitCenter fits inside it, and without a transformation the image only shrinks until it no
     * longer covers the size.
     */
    private float scaleFactor(int w, int h, int width, int height, float sizeMultiplier) {
        if (width == Target.SIZE_ORIGINAL || height == Target.SIZE_ORIGINAL || width <= 0 || height <= 0) {
            return sizeMultiplier;
        }
        float cover = Math.max(width / (float) w, height / (float) h) * sizeMultiplier;
        float fit = Math.min(width / (float) w, height / (float) h) * sizeMultiplier;
        if (scale == SCALE_CENTER_CROP) {
            return cover;
        }
        if (scale == SCALE_FIT_CENTER) {
            return fit;
        }
        return Math.min(cover, sizeMultiplier);
    }

    private Bitmap scale(Bitmap source, int width, int height, float sizeMultiplier) {
        int w = source.getWidth();
        int h = source.getHeight();
        float factor = scaleFactor(w, h, width, height, sizeMultiplier);
        int outWidth = Math.max(1, Math.round(w * factor));
        int outHeight = Math.max(1, Math.round(h * factor));
        if (scale == SCALE_CENTER_CROP && width > 0 && height > 0) {
            outWidth = Math.max(1, Math.round(width * sizeMultiplier));
            outHeight = Math.max(1, Math.round(height * sizeMultiplier));
        }
        if (outWidth == w && outHeight == h) {
            return source;
        }
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        matrix.postTranslate((outWidth - w * factor) / 2f, (outHeight - h * factor) / 2f);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private InputStream open(Object source) throws IOException {
        if (source instanceof Integer) {
            return context.getResources().openRawResource((Integer) source);
        }
        if (source instanceof File) {
            return new FileInputStream((File) source);
        }
        if (source instanceof URL) {
            return openHttp((URL) source);
        }
        Uri uri;
        if (source instanceof Uri) {
            uri = (Uri) source;
        } else if (source instanceof String && ((String) source).contains("://")) {
            uri = Uri.parse((String) source);
        } else if (source instanceof String) {
            return new FileInputStream((String) source);
        } else {
            throw new IOException("Unsupported model " + source.getClass().getName());
        }
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return openHttp(new URL(uri.toString()));
        }
        if ("file".equalsIgnoreCase(scheme)) {
            List<String> segments = uri.getPathSegments();
            if (!segments.isEmpty() && "android_asset".equals(segments.get(0))) {
                return context.getAssets().open(uri.getPath().substring("/android_asset/".length()));
            }
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    private static InputStream openHttp(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        // Redirects are left to HttpURLConnection, which won't follow one that switches between
        // http and https; Glide follows up to five redirects itself.
        connection.setInstanceFollowRedirects(true);
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            connection.disconnect();
            throw new IOException("Request failed with status " + code + ": " + url);
        }
        return connection.getInputStream();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** A started load; a thumbnail load has the main load as parent. */
    private static final class Load<R> implements Runnable {
        private final RequestBuilder<R> builder;
        private final Target<R> target;
        /** The view or target the load is registered under; null for a thumbnail. */
        private final Object key;
        private final Load<R> parent;
        private final float sizeMultiplier;
        private Load<R> thumbnail;
        private volatile boolean cancelled;
        private boolean complete;
        private boolean thumbnailShown;
        private int width = Target.SIZE_ORIGINAL;
        private int height = Target.SIZE_ORIGINAL;

        Load(RequestBuilder<R> builder, Target<R> target, Object key, Load<R> parent, float sizeMultiplier) {
            this.builder = builder;
            this.target = target;
            this.key = key;
            this.parent = parent;
            this.sizeMultiplier = sizeMultiplier;
        }

        /** On the main thread: shows the placeholder and starts the reads. */
        void begin() {
            if (parent == null) {
                target.onLoadStarted(builder.placeholderDrawable());
                if (builder.thumbnailBuilder != null) {
                    thumbnail = new Load<>(builder.thumbnailBuilder, target, null, this, 1f);
                } else if (builder.thumbSizeMultiplier > 0f && builder.thumbSizeMultiplier < 1f) {
                    thumbnail = new Load<>(builder, target, null, this, builder.thumbSizeMultiplier);
                }
                if (thumbnail != null) {
                    thumbnail.begin();
                }
            }
            if (builder.overrideWidth != UNSET && builder.overrideHeight != UNSET) {
                width = builder.overrideWidth;
                height = builder.overrideHeight;
            } else {
                target.getSize((w, h) -> {
                    width = w;
                    height = h;
                });
            }
            // The read is queued as soon as getSize returns, not when its callback fires; Glide
            // starts fetching only from the size callback.
            SOURCE_EXECUTOR.execute(this);
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            R resource = null;
            Exception error = null;
            try {
                resource = builder.decode(width, height, sizeMultiplier);
            } catch (Exception e) {
                error = e;
            }
            final R result = resource;
            final Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> deliver(result, failure));
        }

        private void deliver(R resource, Exception error) {
            if (cancelled) {
                return;
            }
            if (parent != null) {
                if (resource != null && !parent.complete && !parent.cancelled) {
                    parent.thumbnailShown = true;
                    target.onResourceReady(resource, null);
                }
                return;
            }
            complete = true;
            synchronized (LOADS) {
                if (LOADS.get(key) == this) {
                    LOADS.remove(key);
                }
            }
            if (thumbnail != null) {
                thumbnail.cancelled = true;
            }
            RequestListener<R> listener = builder.requestListener;
            if (resource != null) {
                if (listener == null || !listener.onResourceReady(resource, builder.model, target, builder.dataSource(), !thumbnailShown)) {
                    target.onResourceReady(resource, null);
                }
            } else {
                GlideException e = new GlideException("Failed to load resource from " + builder.model, error);
                if (listener == null || !listener.onLoadFailed(e, builder.model, target, true)) {
                    target.onLoadFailed(builder.placeholderDrawable());
                }
            }
        }

        void cancel() {
            cancelled = true;
            if (thumbnail != null) {
                thumbnail.cancelled = true;
            }
        }

        /** On the main thread: cancels the load and gives the target its placeholder back. */
        void clear() {
            cancel();
            target.onLoadCleared(builder.placeholderDrawable());
        }
    }
}
