/*
 * Counts unread notifications and passes the number on to the badge. State 0 runs a COUNT query
 * over unread rows of the notifications table through Room. State 1 receives the count and runs a
 * BadgeObserverCoroutine with withContext on the main dispatcher. State 2 only finishes.
 */
package app.ovpn.ui;

import android.os.CancellationSignal;

import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.db.AppDB;



import dao.NotificationDao;
import dao.UnreadQuery;

import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

public final class UnreadCountCoroutine extends Q6.h_2 implements V6.p_2 {
    public int state;
    public final MainActivity activity;

    public UnreadCountCoroutine(MainActivity activity, O6.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((UnreadCountCoroutine) e((CoroutineScope) obj, (O6.e_2) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final O6.e_2 e(Object obj, O6.e_2 completion) {
        return new UnreadCountCoroutine(this.activity, completion);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        MainActivity activity = this.activity;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(-49009147675895L));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            NotificationDao notificationDao = AppDB.Companion.getInstance(activity).notificationDao();
            // state is set to 1 before the query, so a resume delivers the count into the code
            // after this branch.
            this.state = 1;
            notificationDao.getClass();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM notifications WHERE read=0", 0);
            // Passing false runs the query without a transaction, and the CancellationSignal lets
            // Room cancel the query if the coroutine is cancelled.
            obj = CoroutinesRoom.execute(notificationDao.database, false, new CancellationSignal(), new UnreadQuery(notificationDao, query, 1), this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // On both paths obj now holds the query result; for example, 4 unread rows give an
        // intValue of 4.
        int intValue = ((Number) obj).intValue();
        BadgeObserverCoroutine badgeObserverCoroutine = new BadgeObserverCoroutine(activity, intValue, null);
        // state becomes 2 before the main-thread hop, so resuming after withContext simply returns
        // Unit.
        this.state = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), badgeObserverCoroutine, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
