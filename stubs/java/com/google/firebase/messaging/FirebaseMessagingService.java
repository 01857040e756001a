// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Service, no server.
// A message is delivered by starting the service with an Intent whose extras are the message:
//   "gcm.notification.title" -> notification title (getNotification().getTitle())
//   "gcm.notification.body"  -> notification text  (getNotification().getBody())
//   any other extra          -> an entry of the data map (getData()), value as a string
// The notification part is there when either of the two notification extras is present.
// onStartCommand builds a RemoteMessage from the extras and calls onMessageReceived on the calling
// thread. onDeletedMessages() and onNewToken(token) are hooks for subclasses; nothing calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        return START_NOT_STICKY;
    }

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The server deleted pending messages. */
    public void onDeletedMessages() {
    }

    /** A new registration token. */
    public void onNewToken(String token) {
    }
}
