/*
 * Runs one of two deferred jobs, chosen by mode, which the constructor sets. Mode 0 converts a YUV
 * frame into the renderer's glRgbBuffer and uploads it to the renderer's GL texture. Mode 1 starts
 * a foreground service through the call that suits the device's API level. The four generic fields
 * hold different things per mode: target is the renderer or the service, payload is the byte array
 * or the notification, size is the width or the notification id, and flags is the height or the
 * service-type mask. Mode 0 issues GLES20 calls, so it needs a current GL context on the thread
 * that runs it.
 */
package app.tasks3;

import android.app.Notification;
import android.app.Service;
import android.opengl.GLES20;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

import foreground.ForegroundApi29;
import foreground.ForegroundApi31;

public final class FrameUploadOrForegroundTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final int size;
    public final int flags;

    @Override
    public final void run() {
        // mode 0 uploads a YUV frame as a GL texture, any other mode starts the foreground service
        switch (this.mode) {
            case 0: {
                GPUImageRenderer source = (GPUImageRenderer) this.target;
                // Converts in place into the array behind glRgbBuffer, so that buffer must hold at
                // least width*height ints; a 640x480 frame needs 307200.
                GPUImageNativeLibrary.YUVtoRBGA((byte[]) this.payload, this.size, this.flags, source.glRgbBuffer.array());
                IntBuffer dataBuf = source.glRgbBuffer;
                int currentTexture = source.glTextureId;
                int[] assignedTexture = new int[1];
                int width = this.size;
                int height = this.flags;
                // A glTextureId of -1 means no texture exists yet, so one is generated, configured
                // and allocated at this frame's size. Otherwise the existing texture is bound and
                // its pixels are overwritten in place, with no reallocation.
                if (currentTexture == -1) {
                    GLES20.glGenTextures(1, assignedTexture, 0);
                    GLES20.glBindTexture(3553, assignedTexture[0]);
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, dataBuf);
                } else {
                    GLES20.glBindTexture(3553, currentTexture);
                    GLES20.glTexSubImage2D(3553, 0, 0, 0, width, height, 6408, 5121, dataBuf);
                    assignedTexture[0] = currentTexture;
                }
                // The id is written back in both branches, so the next frame takes the update path
                // instead of generating another texture.
                source.glTextureId = assignedTexture[0];
                // Only a width change triggers rescaling, and height is stored only together with
                // it. A frame that keeps the same width but changes height leaves imageHeight as
                // it was.
                if (source.imageWidth != width) {
                    source.imageWidth = width;
                    source.imageHeight = height;
                    source.adjustImageScaling();
                }
                return;
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        int typeMask = this.flags;
        Notification notification = (Notification) this.payload;
        int notifId = this.size;
        Service serviceInstance = (SystemForegroundService) this.target;
        // The API 31 and API 29 helpers receive the service-type mask. Below API 29 the plain
        // Service call takes no type, so flags goes unused.
        if (sdkInt >= 31) {
            ForegroundApi31.startForeground(serviceInstance, notifId, notification, typeMask);
        } else if (sdkInt >= 29) {
            ForegroundApi29.startForeground(serviceInstance, notifId, notification, typeMask);
        } else {
            serviceInstance.startForeground(notifId, notification);
        }
    }

    /**
     * Renderer constructor. Width is stored in size and height in flags, which is the order run
     * reads them back in.
     */
    public FrameUploadOrForegroundTask(GPUImageRenderer constraintState, byte[] frameData, int width, int height) {
        this.mode = 0;
        this.target = constraintState;
        this.payload = frameData;
        this.size = width;
        this.flags = height;
    }

    /**
     * Service constructor. notificationId goes into size and serviceType into flags, the same
     * slots run reads for mode 1.
     */
    public FrameUploadOrForegroundTask(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int serviceType) {
        this.mode = 1;
        this.target = systemForegroundService;
        this.size = notificationId;
        this.payload = notification;
        this.flags = serviceType;
    }
}
