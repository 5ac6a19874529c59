/*
 * Coroutine that runs MainActivity.syncState once and then finishes. In state 0, m sets state to 1
 * and calls syncState with itself as continuation, returning the suspended marker if syncState
 * suspends. When resumed in state 1, it only rethrows a failure and returns Unit. g builds a fresh
 * instance through e and starts it immediately.
 */
package app.ovpn.ui;

import com.dzboot.ovpn.activities.MainActivity;

import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResumeCoroutine extends Q6.h_2 implements V6.p_2 {
    public int state;
    public final MainActivity activity;

    public ResumeCoroutine(MainActivity activity, O6.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ResumeCoroutine) e((CoroutineScope) obj, (O6.e_2) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final O6.e_2 e(Object obj, O6.e_2 completion) {
        return new ResumeCoroutine(this.activity, completion);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                // Any state other than 0 or 1 is an illegal resume and throws.
                throw new IllegalStateException(StringDecoder.decode(-42081365427447L));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.state = 1;
            MainActivity mainActivity = this.activity;
            int stability = MainActivity.stability;
            if (mainActivity.syncState(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
