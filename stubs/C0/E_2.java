package C0;

import androidx.room.RoomSQLiteQuery;

/** Room's RoomSQLiteQuery under the name the code writes; a(argCount, sql) acquires one. */
public final class E_2 {
    public final RoomSQLiteQuery query;

    private E_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static E_2 a(int argCount, String sql) {
        return new E_2(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
