/*
 * A suspend lambda that awaits ProfileConnector.INSTANCE.loadSavedSetting with the fragment's
 * context once. label is 0 before that call and 1 when the coroutine resumes after it. Either way
 * the coroutine finishes with Unit, and the loaded result is not used here.
 */
package app.servers;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.consent.ProfileConnector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VpnPrepareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 are valid; any other value makes invokeSuspend throw.
     */
    public int label;
    public final VpnFragment fragment;

    public VpnPrepareCoroutine(VpnFragment vpnFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = vpnFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VpnPrepareCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VpnPrepareCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-5226251060471L));
            }
            // Resumed after loadSavedSetting. A failure is rethrown, and a successful result is
            // discarded.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ProfileConnector connector = ProfileConnector.INSTANCE;
            Context requireContext = this.fragment.requireContext();
            // requireContext() throws if the fragment is not attached, so this must run while the
            // fragment is attached.
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(-5140351714551L));
            // label is set before the call, so resumption takes the state-1 branch instead of
            // calling loadSavedSetting again.
            this.label = 1;
            if (connector.loadSavedSetting(requireContext, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
