package dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/** Runs a one-number query (the unread count) on the notifications' database and releases it. */
public final class UnreadQuery implements Callable<Integer> {
    private final NotificationDao dao;
    private final C0.E_2 query;

    public UnreadQuery(NotificationDao dao, C0.E_2 query, int columns) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        try (Cursor cursor = DBUtil.query(dao.database, query.query, false, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            query.query.release();
        }
    }
}
