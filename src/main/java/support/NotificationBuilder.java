/*
 * Creates a notification channel when constructed, then turns a title and a bitmap into a
 * notification on that channel. The channel id is a shared constant, so creating more builders
 * reuses the same channel instead of adding another.
 */
package support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

/**
 * Builds the app's push notifications on one channel named after the app.
 */
public final class NotificationBuilder {
    public static final String CHANNEL_ID = "notifications";
    public final Context context;
    public final String appName;

    public NotificationBuilder(Context context, String appName) {
        this.context = context;
        this.appName = appName;
        // The channel has to exist before any notification posted on it can appear;
        // getSystemService(Class) and NotificationChannel need API 26 or later.
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
    }

    /**
     * A notification headed with the app's name that shows the message title and the picture;
     * tapping it opens the app.
     */
    public final Notification build(String title, Bitmap picture) {
        Notification.Builder builder = new Notification.Builder(this.context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.bgchanger_icon)
                .setContentTitle(this.appName)
                .setContentText(title)
                .setLargeIcon(picture)
                .setAutoCancel(true);
        // getLaunchIntentForPackage returns null when the package has no launcher activity; the
        // notification is then built without a tap action.
        Intent launch = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        if (launch != null) {
            // With request code 0 and the same launch intent, every notification shares one
            // pending intent; FLAG_IMMUTABLE is required on recent Android releases.
            builder.setContentIntent(PendingIntent.getActivity(this.context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
