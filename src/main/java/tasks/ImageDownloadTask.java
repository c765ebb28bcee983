/*
 * Runnable that in mode 2 decodes a bitmap from the app icon resource with the caller's options,
 * then posts it through the service's manager and builder under the service's notification id. Any
 * other mode returns at once.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyFirebaseMessagingService;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

/**
 * Runs off the message callback. Mode 2 decodes the notification picture with the given options
 * and posts the service's notification with the message title.
 */
public final class ImageDownloadTask implements Runnable {
    public final MyFirebaseMessagingService service;
    public final BitmapFactory.Options options;
    public final String title;
    public final int mode;

    public ImageDownloadTask(MyFirebaseMessagingService service, BitmapFactory.Options options, String title, int mode) {
        this.service = service;
        this.options = options;
        this.title = title;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (this.mode != 2) {
            return;
        }
        // The picture is the bundled icon, not a downloaded image; if decoding yields null, the
        // notification is still built, just without a large icon.
        Bitmap picture = BitmapFactory.decodeResource(this.service.getResources(), R.mipmap.bgchanger_icon, this.options);
        this.service.notificationManager.notify(this.service.notificationId,
                this.service.notificationBuilder.build(this.title, picture));
    }
}
