/*
 * Room DAO for the notifications table: it adds single rows, reads them all and flips every unread
 * row to read.
 */
package dao;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.dzboot.ovpn.data.models.Notification;

import java.util.List;

/** The stored notifications, newest first. */
@androidx.room.Dao
public abstract class NotificationDao {
    public final RoomDatabase database;

    public NotificationDao(RoomDatabase database) {
        this.database = database;
    }

    @Insert
    public abstract void insert(Notification notification);

    /**
     * Rows with equal time come out higher id first, so the order is fixed even on ties.
     */
    @Query("SELECT * FROM notifications ORDER BY time DESC, id DESC")
    public abstract List<Notification> getAll();

    @Query("UPDATE notifications SET read = 1 WHERE read = 0")
    public abstract void markAllAsRead();
}
