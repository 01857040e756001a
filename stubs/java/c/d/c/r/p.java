// Stand-in for Firebase Messaging's RemoteMessage (shortened name c.d.c.r.p), built from the
// extras of the Intent that delivers a message (scheme described in FirebaseMessagingService):
// "gcm.notification.title" and "gcm.notification.body" make the notification part, every other
// extra goes into the data map as a string.
package c.d.c.r;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class p {
    public static final String TITLE_KEY = "gcm.notification.title";
    public static final String BODY_KEY = "gcm.notification.body";

    /** The notification part: a is the title, b the text. */
    public static class a_2 {
        public String a;
        public String b;
    }

    private final a_2 notification;
    private final Map<String, String> data = new HashMap<>();

    public p(Bundle extras) {
        a_2 part = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.equals(TITLE_KEY) || key.equals(BODY_KEY)) {
                    if (part == null) {
                        part = new a_2();
                    }
                    if (key.equals(TITLE_KEY)) {
                        part.a = extras.getString(key);
                    } else {
                        part.b = extras.getString(key);
                    }
                } else {
                    data.put(key, String.valueOf(extras.get(key)));
                }
            }
        }
        notification = part;
    }

    /** The notification part, or null when the message has none. */
    public a_2 n0() {
        return notification;
    }

    /** The data part. */
    public Map<String, String> B() {
        return data;
    }
}
