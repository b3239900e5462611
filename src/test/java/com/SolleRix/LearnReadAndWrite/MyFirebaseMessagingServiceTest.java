/*
 * Robolectric tests for MyFirebaseMessagingService, driven through onStartCommand with the intents
 * that FirebaseMessagingService turns into onMessageReceived and onNewToken calls. deliver() adds
 * the notification title and body only when body is non-null, and a "lesson" data entry only when
 * data is non-null, then starts a new service instance.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void deliver(String body, String data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender");
        if (body != null) message.putExtra("notification_title", "title").putExtra("notification_body", body);
        if (data != null) message.putExtra("lesson", data);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessageWithANotificationPartPostsItOpeningTheApp() {
        deliver("first", null);
        deliver("second", "5");
        // Two messages with notification parts leave one notification, and it carries the second
        // body.
        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getNotification(0);
        // The title comes from the app's lets_learn string, not from the message's title.
        assertEquals(app.getString(R.string.lets_learn), shadowOf(shown).getContentTitle().toString());
        assertEquals("second", shadowOf(shown).getContentText().toString());
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.getChannelId());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // Tapping the notification opens SpalshScreen.
        assertEquals(SpalshScreen.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagesAndNewTokensPostNothing() {
        deliver(null, "5");
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1");
        Robolectric.buildService(MyFirebaseMessagingService.class, token).create().startCommand(0, 1);
        // A message without notification keys and a new token post nothing.
        assertEquals(0, shadowOf(notifications).size());
    }
}
