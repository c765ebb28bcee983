/*
 * Handles an incoming Firebase Cloud Messaging message. It reads the title from the data map,
 * prepares a notification manager and a notification builder in fields, and passes the title, the
 * service and half-scale decode options to an image download task on a new thread.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public NotificationManager notificationManager;
    public support.NotificationBuilder notificationBuilder;
    public String appName;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Always 1, set in the constructor.
     */
    public final int notificationId;

    public MyFirebaseMessagingService() {
        notificationId = 1;
    }

@Override public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            String mTitle ;
            Map<String, String> data = remoteMessage.getData();
            // getOrDefault gives null when the data has no "title" key, and that null is passed on
            // to the task unchanged.
            mTitle = (String)data.getOrDefault("title",null);

            appName = getResources().getString(R.string.appname);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // These fields are filled before the thread starts, so the task, which receives this
            // service, can reach them.
            notificationBuilder = new support.NotificationBuilder(this, appName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes at half the width and half the height, a quarter of the
            // pixels.
            options.inSampleSize = 2;
            Thread thread = new Thread(new tasks.ImageDownloadTask(this,options,mTitle,2));
            thread.start();

        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }
}
