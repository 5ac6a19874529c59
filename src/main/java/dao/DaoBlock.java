/*
 * Callable that does the insert step of a refresh: call passes the held list to Dao.insertAll and
 * returns Unit.INSTANCE, the Kotlin unit value.
 */
package dao;

import com.dzboot.ovpn.data.models.Server;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** Second step of replacing the stored list: inserts the new items. */
public final class DaoBlock implements Callable<Unit> {
    private final Dao dao;
    private final List<Server> items;

    /**
     * The raw list is stored unchecked, so its elements must be Server objects.
     */
    @SuppressWarnings("unchecked")
    public DaoBlock(Dao dao, int kind, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() {
        dao.insertAll(items);
        return Unit.INSTANCE;
    }
}
