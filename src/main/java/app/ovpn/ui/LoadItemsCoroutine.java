/*
 * Runs two database steps on the item DAO and then hands the same list to
 * ActivityUtils.applyItems. m is a state machine on state. State 0 gets the DAO and runs a
 * ListFetcher of kind 3, state 1 runs a DaoBlock holding the list, and state 2 only applies the
 * items. Each step sets state before its suspending call, so a resumed m carries on with the next
 * step.
 */
package app.ovpn.ui;

import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.db.AppDB;

import dao.Dao;

import dao.DaoBlock;

import common.ListFetcher;

import app.utils.ActivityUtils;

import app.strings.StringDecoder;

import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.CoroutinesRoom;

public final class LoadItemsCoroutine extends Q6.h_2 implements V6.p_2 {
    /**
     * dao, db and list carry the locals across the first suspension. list and db are cleared when
     * the second step begins, while dao stays set.
     */
    public Dao dao;
    public Dao db;
    public List list;
    public int state;
    public final MainActivity activity;
    public final List items;

    public LoadItemsCoroutine(MainActivity activity, List items, O6.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadItemsCoroutine) e((CoroutineScope) obj, (O6.e_2) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final O6.e_2 e(Object obj, O6.e_2 completion) {
        return new LoadItemsCoroutine(this.activity, this.items, completion);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        List list2 = this.items;
        MainActivity activity2 = this.activity;
        Dao currentDao;
        List pending;
        Dao savedDao;
        // State 0 runs the first database step, state 1 the second, state 2 only finishes.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Any state other than 0, 1 or 2 means m was resumed out of order, and it
                    // fails with IllegalStateException.
                    throw new IllegalStateException(StringDecoder.decode(-49842371331319L));
                }
                ResultKt.throwOnFailure(obj);
                ActivityUtils.applyItems(activity2, list2);
                return Unit.INSTANCE;
            }
            currentDao = this.db;
            pending = this.list;
            savedDao = this.dao;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            currentDao = AppDB.Companion.getInstance(activity2).itemDao();
            this.dao = currentDao;
            this.list = list2;
            this.db = currentDao;
            this.state = 1;
            currentDao.getClass();
            ListFetcher fetcher = new ListFetcher(3, currentDao);
            // Passing true runs the step inside a transaction; if it suspends, m returns and is
            // later called again with state 1.
            if (CoroutinesRoom.execute(currentDao.database, true, fetcher, this) == suspended) {
                return suspended;
            }
            // Without a suspension, the same DAO and list flow straight into the second step.
            savedDao = currentDao;
            pending = list2;
        }
        this.dao = savedDao;
        this.list = null;
        this.db = null;
        this.state = 2;
        currentDao.getClass();
        DaoBlock block = new DaoBlock(currentDao, 1, pending);
        if (CoroutinesRoom.execute(currentDao.database, true, block, this) == suspended) {
            return suspended;
        }
        ActivityUtils.applyItems(activity2, list2);
        return Unit.INSTANCE;
    }
}
