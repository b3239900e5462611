/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message's sender is logged, and any
 * data payload is logged too. A message with a notification part is turned into a local
 * notification that shows its body and opens the splash screen when tapped. A refreshed token only
 * leads to a call to sendRegistrationToServer, which does nothing.
 */
package com.SolleRix.LearnReadAndWrite;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Data payloads are only logged; a shown notification comes only from a notification part.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            Log.d(TAG, "Short lived task is done.");
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            // showNotification always uses the fixed lets_learn string as the title.
            showNotification(remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token itself is neither logged nor passed on, since sendRegistrationToServer takes
        // no arguments.
        Log.d(TAG, "Refreshed token received");

        sendRegistrationToServer();
    }

    public final void sendRegistrationToServer() {
        
    }

    public final void showNotification(String message) {
        Intent intent = new Intent(this, SpalshScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Tapping opens SpalshScreen. FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
        // instance, and FLAG_ONE_SHOT lets the PendingIntent fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_launcher_background)
                        .setContentTitle(getString(R.string.lets_learn))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist from API 26 up; below that the builder's channel id is ignored. Creating
        // an existing channel with the same values does nothing, so repeating it on every message
        // is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With the fixed id 0, each new notification replaces the last one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
