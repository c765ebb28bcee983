/*
 * Starts the messaging service under Robolectric, hands it a data message whose only entry is a
 * title, and polls the shadow notification manager for the notification stored under the service's
 * notificationId field. The checks show that the message's title value becomes the notification
 * text under a fixed heading, with a large icon attached.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message ends in a notification. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void dataMessageWithTitlePostsANotification() throws InterruptedException {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("title", "New frames are here")));

        Notification notification = null;
        // Polls up to 100 times, 50 ms apart, which is about five seconds, so a notification
        // posted after onMessageReceived returns is still found. If none appears in that time,
        // assertNotNull fails.
        for (int i = 0; i < 100 && notification == null; i++) {
            Thread.sleep(50);
            notification = shadowOf(manager).getNotification(service.notificationId);
        }
        assertNotNull(notification);
        assertEquals("Nature Photo Editor", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New frames are here", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.getLargeIcon());
    }
}
