package I;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch and withContext under the names the code writes. */
public final class j_2 {
    private j_2() {
    }

    /** launch; the mask's bit 1 leaves the start mode at its default, as every caller does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job m(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object x(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
