package G;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX's NotificationCompat.Builder under the name the code writes: the title (e), small icon
 * (s.icon), tap intent (g) and flags are written as fields and built by a().
 */
public final class z_2 {
    private final NotificationCompat.Builder builder;
    public CharSequence e;
    public PendingIntent g;
    public final Notification s = new Notification();

    public z_2(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    /** Limits a text to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(String text) {
        builder.setContentText(text);
    }

    /** Sets or clears a notification flag; 2 is FLAG_ONGOING_EVENT. */
    public void d(int flag, boolean on) {
        s.flags = on ? s.flags | flag : s.flags & ~flag;
    }

    public Notification a() {
        builder.setContentTitle(e).setSmallIcon(s.icon).setContentIntent(g)
                .setOngoing((s.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        return builder.build();
    }
}
