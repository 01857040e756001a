// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Service, no server.
// A message is delivered by starting the service with an Intent whose extras are the message:
//   "gcm.notification.title" -> notification title (p.n0().a)
//   "gcm.notification.body"  -> notification text  (p.n0().b)
//   any other extra          -> an entry of the data map (p.B()), value as a string
// The notification part is there when either of the two notification extras is present.
// onStartCommand builds a c.d.c.r.p from the extras and calls f(p) on the calling thread.
// e() (messages deleted) and h(token) (new token) are hooks for subclasses; nothing calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.d.c.r.p;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            f(new p(intent.getExtras()));
        }
        return START_NOT_STICKY;
    }

    /** A message arrived. */
    public void f(p message) {
    }

    /** The server deleted pending messages. */
    public void e() {
    }

    /** A new registration token. */
    public void h(String token) {
    }
}
