// Stand-in for the shortened name of AndroidX core's NotificationManagerCompat.
package b.h.e;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {

    public static final Object f = new Object();  // guards g
    public static c_2 g;                          // side channel, made on first use

    public final Context a_6;
    public final NotificationManager b_4;

    public n(Context context) {
        a_6 = context;
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // A notification waiting to be posted through the side channel.
    public static class a_2 {
        private final String packageName;
        private final int id;
        private final String tag;
        private final Notification notification;

        public a_2(String packageName, int id, String tag, Notification notification) {
            this.packageName = packageName;
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }

    // Side channel: its handler d takes message 0 with an a_2 and posts that notification.
    public static class c_2 {
        public final Handler d;

        public c_2(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            d = new Handler(Looper.getMainLooper(), message -> {
                if (message.what != 0) {
                    return false;
                }
                a_2 task = (a_2) message.obj;
                manager.notify(task.tag, task.id, task.notification);
                return true;
            });
        }
    }
}
