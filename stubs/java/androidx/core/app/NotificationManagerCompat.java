// Stand-in for AndroidX core's NotificationManagerCompat.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NotificationManagerCompat {

    public static final Object sLock = new Object();  // guards sSideChannelManager
    public static SideChannelManager sSideChannelManager;  // made on first use

    public final Context mContext;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // A notification waiting to be posted through the side channel.
    public static class NotifyTask {
        private final String packageName;
        private final int id;
        private final String tag;
        private final Notification notification;

        public NotifyTask(String packageName, int id, String tag, Notification notification) {
            this.packageName = packageName;
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }

    // Side channel: its handler mHandler takes message 0 with a NotifyTask and posts that notification.
    public static class SideChannelManager {
        public final Handler mHandler;

        public SideChannelManager(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Runs on the main looper and passes each NotifyTask straight to
            // NotificationManager.notify, ignoring its package name. AndroidX's side channel
            // instead uses its own background thread and bound listener services.
            mHandler = new Handler(Looper.getMainLooper(), message -> {
                if (message.what != 0) {
                    return false;
                }
                NotifyTask task = (NotifyTask) message.obj;
                manager.notify(task.tag, task.id, task.notification);
                return true;
            });
        }
    }
}
