// Stand-in for the shortened name of AndroidX core's NotificationCompat.Builder.
package b.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class j {

    public PendingIntent f;                      // content intent
    public Notification u = new Notification();  // callers set u.icon, the small icon

    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;

    public j(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // Content title.
    public j e(CharSequence title) {
        this.title = title;
        return this;
    }

    // Content text.
    public j d(CharSequence text) {
        this.text = text;
        return this;
    }

    // Auto-cancel when tapped.
    public j c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    // Builds the notification.
    @SuppressWarnings("deprecation")
    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(u.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setContentIntent(f)
                .build();
    }
}
