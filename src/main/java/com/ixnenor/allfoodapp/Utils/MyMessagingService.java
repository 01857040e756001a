/*
 * Turns Firebase Cloud Messaging messages that carry a notification part into a local notification
 * that opens SplashActivity; data payloads are only logged. The posting step does
 * NotificationManagerCompat.notify inline, with id 999 and no tag, so each new notification
 * replaces the previous one.
 */
package com.ixnenor.allfoodapp.Utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixnenor.allfoodapp.Activity.SplashActivity;
import com.ixnenor.allfoodapp.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Data-only messages skip this block and reach only the log below.
        if (remoteMessage.getNotification() != null){

            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();

            Intent intent = new Intent(this, SplashActivity.class);
            // Request code 0 and flags 0 with the same intent each time yield the same pending
            // intent.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    this,
                    0 ,
                    intent,
                    0
            );

            // On Android 8 and later the notification appears only if a channel with this id
            // exists.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotification");
            builder.setContentTitle(title);
            // The fields are set directly, with the same effect as setSmallIcon and
            // setContentIntent.
            builder.mNotification.icon = R.drawable.app_logo;
            builder.setAutoCancel(true);
            builder.mContentIntent = resultPendingIntent;
            builder.setContentText(message);

            NotificationManagerCompat notificationManager = new NotificationManagerCompat(this);
            Notification notification = builder.build();
            Bundle extras = notification.extras;
            // Side-channel notifications are queued to the side channel manager instead of being posted directly
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                // After the task is queued, any copy with id 999 posted to the system is canceled,
                // so the notification exists only through the side channel.
                NotificationManagerCompat.NotifyTask notifyTask = new NotificationManagerCompat.NotifyTask(notificationManager.mContext.getPackageName(), 999, null, notification);
                // sLock guards the lazy creation of the shared side channel manager.
                synchronized (NotificationManagerCompat.sLock) {
                    if (NotificationManagerCompat.sSideChannelManager == null) {
                        NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(notificationManager.mContext.getApplicationContext());
                    }
                    NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, notifyTask).sendToTarget();
                }
                notificationManager.mNotificationManager.cancel(null, 999);
            } else {
                // Posting with a null tag and id 999 replaces any earlier notification with that
                // id.
                notificationManager.mNotificationManager.notify(null, 999, notification);
            }

        }

        // The data payload is logged at error level.
        if (remoteMessage.getData().size()>0){
            Log.e("onMessageReceived: ",""+remoteMessage.getData().toString());
        }
    }

    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onNewToken(String s) {
    }
}
