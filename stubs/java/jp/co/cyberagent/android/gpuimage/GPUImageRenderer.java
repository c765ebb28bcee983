// Stand-in for GPUImage's GPUImageRenderer: the texture state that the merged upload tasks (MultiTaskRunnable, FrameUploadOrForegroundTask) read and write on the GL thread.
package jp.co.cyberagent.android.gpuimage;

import java.nio.IntBuffer;

/**
 * The fields are private in the library; the build that merged the renderer's upload runnables
 * into shared task classes made them public.
 */
public class GPUImageRenderer {
    public static final int NO_IMAGE = -1;

    public int glTextureId = NO_IMAGE;
    /** RGBA pixels of the last camera frame, one int per pixel. */
    public IntBuffer glRgbBuffer;
    public int imageWidth;
    public int imageHeight;

    /** Fits the picture to the output size; no GL geometry is kept here, so there is nothing to fit. */
    public void adjustImageScaling() {
    }
}
