/*
 * A suspend lambda whose body calls fragment.applyServerArguments() once. It has no suspension
 * points, so invokeSuspend finishes in a single call. LoadServerCoroutine runs it on the main
 * dispatcher after it stores the chosen server.
 */
package app.servers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DisconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnFragment fragment;

    public DisconnectCoroutine(VpnFragment vpnFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = vpnFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance bound to the same fragment, so the lambda can be launched
        // more than once.
        return new DisconnectCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DisconnectCoroutine disconnectCoroutine = (DisconnectCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so invoke can ignore invokeSuspend's return and report Unit.
        disconnectCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        this.fragment.applyServerArguments();
        return Unit.INSTANCE;
    }
}
