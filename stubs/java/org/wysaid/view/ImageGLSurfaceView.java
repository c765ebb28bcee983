// Stand-in for the CGE image-filter library's ImageGLSurfaceView: no GL renderer; the view draws the picture it is given, unfiltered, and its queued events run on the main looper.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;

import org.wysaid.nativePort.CGEImageHandler;

public class ImageGLSurfaceView extends GLSurfaceView {
    public static final String LOG_TAG = "libCGE_java";

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL,
        DISPLAY_ASPECT_FIT,
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    /** Null until the surface is created (see setSurfaceCreatedCallback). */
    public CGEImageHandler mImageHandler;
    public float mFilterIntensity = 1.0f;
    /** Guards mSettingIntensityCount, the number of intensity changes allowed in flight. */
    public final int[] mSettingIntensityLock = new int[0];
    public int mSettingIntensityCount = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF drawRect = new RectF();
    private DisplayMode mDisplayMode = DisplayMode.DISPLAY_SCALE_TO_FILL;
    private OnSurfaceCreatedCallback mSurfaceCreatedCallback;
    private Bitmap shownImage;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SurfaceView sets willNotDraw, so onDraw would never run without this; the real view
        // renders on its GL surface.
        setWillNotDraw(false);
    }

    public CGEImageHandler getImageHandler() {
        return mImageHandler;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        mDisplayMode = displayMode;
        requestRender();
    }

    /**
     * Stands for the surface being created: on the main looper the image handler is made (once)
     * and the callback is called.
     */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        mSurfaceCreatedCallback = callback;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mImageHandler == null) {
                    mImageHandler = new CGEImageHandler();
                }
                if (mSurfaceCreatedCallback != null) {
                    mSurfaceCreatedCallback.surfaceCreated();
                }
            }
        });
    }

    public void setImageBitmap(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        if (mImageHandler == null) {
            Log.e(LOG_TAG, "Handler not initialized!");
            return;
        }
        mImageHandler.initWithBitmap(bmp);
        shownImage = bmp;
        requestRender();
    }

    public void setFilterWithConfig(String config) {
        if (mImageHandler == null) {
            return;
        }
        mImageHandler.setFilterWithConfig(config);
        requestRender();
    }

    public void setFilterIntensity(float intensity) {
        if (mImageHandler == null) {
            return;
        }
        mFilterIntensity = intensity;
        mImageHandler.setFilterIntensity(intensity, true);
        requestRender();
    }

    /** Hands a copy of the shown picture to the callback on the main looper. */
    public void getResultBitmap(final QueryResultBitmapCallback callback) {
        if (callback == null) {
            return;
        }
        queueEvent(new Runnable() {
            @Override
            public void run() {
                callback.get(mImageHandler == null ? null : mImageHandler.getResultBitmap());
            }
        });
    }

    /** There is no GL thread: the event runs on the main looper. */
    @Override
    public void queueEvent(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * GLSurfaceView would ask its GL thread to render a frame; here the view is only invalidated.
     */
    @Override
    public void requestRender() {
        postInvalidate();
    }

    /** The picture is drawn like any view's content, so the view's alpha is applied to it as well. */
    @Override
    protected boolean onSetAlpha(int alpha) {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap image = shownImage;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (image == null || image.isRecycled() || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        if (mDisplayMode == DisplayMode.DISPLAY_ASPECT_FIT) {
            float scale = Math.min(viewWidth / (float) image.getWidth(), viewHeight / (float) image.getHeight());
            float width = image.getWidth() * scale;
            float height = image.getHeight() * scale;
            drawRect.set((viewWidth - width) / 2f, (viewHeight - height) / 2f, (viewWidth + width) / 2f, (viewHeight + height) / 2f);
        } else {
            drawRect.set(0, 0, viewWidth, viewHeight);
        }
        canvas.drawBitmap(image, null, drawRect, paint);
    }
}
