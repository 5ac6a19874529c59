package Q6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl under the name the code writes: m() is invokeSuspend. */
public abstract class c_2 extends ContinuationImpl implements O6.e_2 {
    public c_2(O6.e_2 completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
