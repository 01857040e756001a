// Stand-in for AndroidX core's NotificationCompat; only its Builder is used.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {

    public static class Builder {

        public PendingIntent mContentIntent;
        public Notification mNotification = new Notification();  // callers set mNotification.icon

        private final Context context;
        private final String channelId;
        private CharSequence title;
        private CharSequence text;
        private boolean autoCancel;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            // Of mNotification only the icon is read, so flags or other fields a caller puts there
            // are lost. AndroidX's builder carries those fields into the built notification.
            return new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(autoCancel)
                    .setContentIntent(mContentIntent)
                    .build();
        }
    }
}
