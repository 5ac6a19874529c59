/*
 * Room queries over the servers table, including a suspending lookup by id.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.dzboot.ovpn.data.models.Server;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Reads the stored servers; findById runs as a suspending call off the main thread. */
@androidx.room.Dao
public abstract class ServerDao extends dao.Dao {
    public ServerDao(RoomDatabase database) {
        super(database);
    }

    /**
     * Room stores booleans as 1 and 0, so DESC puts free servers first; then servers sort by
     * country code, then city.
     */
    @Query("SELECT * FROM servers ORDER BY free DESC, countryCode, city")
    public abstract List<Server> getAll();

    /**
     * null when no row has that id.
     */
    @Query("SELECT * FROM servers WHERE id = :id")
    public abstract Server getById(int id);

    public Object findById(int id, Continuation<? super Server> continuation) {
        // Runs outside a transaction; Room runs getById on its query executor and resumes
        // continuation with the row, or with null.
        return CoroutinesRoom.execute(database, false, () -> getById(id), continuation);
    }
}
