package Q6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under the name the code writes: e() is create, m() is invokeSuspend and
 * the block is started through create as Kotlin starts its own.
 */
public abstract class h_2 extends SuspendLambda implements O6.e_2 {
    public h_2(int arity, O6.e_2 completion) {
        super(arity, completion);
    }

    public abstract O6.e_2 e(Object value, O6.e_2 completion);

    public abstract Object m(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) e(value, O6.e_2.of((Continuation) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object receiver, Object completion) {
        return ((h_2) (Object) create(receiver, (Continuation) completion)).m(Unit.INSTANCE);
    }
}
