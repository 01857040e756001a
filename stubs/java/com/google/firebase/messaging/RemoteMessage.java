// Stand-in for Firebase Messaging's RemoteMessage, built from the extras of the Intent that
// delivers a message (scheme described in FirebaseMessagingService): "gcm.notification.title" and
// "gcm.notification.body" make the notification part, every other extra goes into the data map as
// a string.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public static final String TITLE_KEY = "gcm.notification.title";
    public static final String BODY_KEY = "gcm.notification.body";

    /** The notification part. */
    public static class Notification {
        private String title;
        private String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    private final Notification notification;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle extras) {
        Notification part = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.equals(TITLE_KEY) || key.equals(BODY_KEY)) {
                    if (part == null) {
                        part = new Notification();
                    }
                    if (key.equals(TITLE_KEY)) {
                        part.title = extras.getString(key);
                    } else {
                        part.body = extras.getString(key);
                    }
                } else {
                    data.put(key, String.valueOf(extras.get(key)));
                }
            }
        }
        notification = part;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        return notification;
    }

    /** The data part. */
    public Map<String, String> getData() {
        return data;
    }
}
