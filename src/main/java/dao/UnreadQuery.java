/*
 * Callable that runs its prepared query against the DAO's database and returns the first column of
 * the first row as an int.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/** Runs a one-number query (the unread count) on the notifications' database and releases it. */
public final class UnreadQuery implements Callable<Integer> {
    private final NotificationDao dao;
    private final RoomSQLiteQuery query;

    public UnreadQuery(NotificationDao dao, RoomSQLiteQuery query, int columns) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        try (Cursor cursor = DBUtil.query(dao.database, query, false, null)) {
            // An empty result counts as 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // This runs after the cursor is closed, even on error; the released query goes back to
            // Room and must not be run again.
            query.release();
        }
    }
}
