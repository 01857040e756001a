package com.ixnenor.allfoodapp.Utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import b.h.e.j;
import b.h.e.n;

import c.d.c.r.p;

import com.ixnenor.allfoodapp.Activity.SplashActivity;
import com.ixnenor.allfoodapp.R;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void f(p remoteMessage) {

        if (remoteMessage.n0() != null){

            String title = remoteMessage.n0().a;
            String message = remoteMessage.n0().b;

            Intent intent = new Intent(this, SplashActivity.class);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    this,
                    0 ,
                    intent,
                    0
            );

            j builder = new j(this, "MyNotification");
            builder.e(title);
            builder.u.icon = R.drawable.app_logo;
            builder.c(true);
            builder.f = resultPendingIntent;
            builder.d(message);

            n notificationManager = new n(this);
            Notification notification = builder.a();
            Bundle extras = notification.extras;
            // Side-channel notifications are queued to the side channel manager instead of being posted directly
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                n.a_2 notifyTask = new n.a_2(notificationManager.a_6.getPackageName(), 999, null, notification);
                synchronized (n.f) {
                    if (n.g == null) {
                        n.g = new n.c_2(notificationManager.a_6.getApplicationContext());
                    }
                    n.g.d.obtainMessage(0, notifyTask).sendToTarget();
                }
                notificationManager.b_4.cancel(null, 999);
            } else {
                notificationManager.b_4.notify(null, 999, notification);
            }

        }

        if (remoteMessage.B().size()>0){
            Log.e("onMessageReceived: ",""+remoteMessage.B().toString());
        }
    }

    @Override
    public void e() {
    }

    @Override
    public void h(String s) {
    }
}
