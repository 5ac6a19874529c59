package app.builders;

import app.scope.MainDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx.coroutines' withContext under the name the code writes, continuation first. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(Continuation continuation, MainDispatcher dispatcher, Function2 block) {
        return BuildersKt.withContext(dispatcher.dispatcher, block, continuation);
    }
}
