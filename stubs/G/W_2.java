package G;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** AndroidX's NotificationManagerCompat under the name the code writes: b() cancels, c() notifies. */
public final class W_2 {
    private final NotificationManagerCompat manager;

    public W_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void b(int id) {
        manager.cancel(id);
    }

    public void c(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
