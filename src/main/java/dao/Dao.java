/*
 * Room DAO for the servers table, with Room generating the query code; a full refresh calls
 * deleteAll, then insertAll.
 */
package dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.dzboot.ovpn.data.models.Server;

import java.util.List;

/** The stored server list as a whole: cleared, then filled again. */
@androidx.room.Dao
public abstract class Dao {
    public final RoomDatabase database;

    public Dao(RoomDatabase database) {
        this.database = database;
    }

    @Query("DELETE FROM servers")
    public abstract void deleteAll();

    /**
     * With REPLACE, a row whose key is already stored is overwritten instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<Server> servers);
}
