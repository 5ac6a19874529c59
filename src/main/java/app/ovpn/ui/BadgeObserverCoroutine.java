/*
 * Coroutine body that UnreadCountCoroutine runs through withContext on the main dispatcher once
 * the unread count is known. g builds a fresh copy through e with the given completion and runs
 * its m at once with Unit. m rethrows a failed result, then launches BadgeUpdateCoroutine in the
 * activity's lifecycle scope. It returns without waiting for that launched job.
 */
package app.ovpn.ui;

import com.dzboot.ovpn.activities.MainActivity;


import kotlin.Unit;
import kotlin.ResultKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

/**
 * Does no UI work itself; it launches BadgeUpdateCoroutine on the main dispatcher, passing count
 * unchanged.
 */
public final class BadgeObserverCoroutine extends Q6.h_2 implements V6.p_2 {
    public final MainActivity activity;
    /**
     * Unread count to display; e copies it into each new instance.
     */
    public final int count;

    public BadgeObserverCoroutine(MainActivity activity, int count, O6.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        BadgeObserverCoroutine badgeObserverCoroutine = (BadgeObserverCoroutine) e((CoroutineScope) obj, (O6.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        badgeObserverCoroutine.m(unit);
        return unit;
    }

    @Override
    public final O6.e_2 e(Object obj, O6.e_2 completion) {
        return new BadgeObserverCoroutine(this.activity, this.count, completion);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // Null check on the activity before its lifecycle scope is read.
        mainActivity.getClass();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new BadgeUpdateCoroutine(mainActivity, this.count, null));
        return Unit.INSTANCE;
    }
}
