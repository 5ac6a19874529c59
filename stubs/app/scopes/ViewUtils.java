package app.scopes;

import app.concurrent.CoroutineScopeHandle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' CoroutineScope(context) under the name the code writes. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static CoroutineScopeHandle scopeOf(CoroutineDispatcher dispatcher) {
        CoroutineContext context = CoroutineScopeKt.CoroutineScope(dispatcher).getCoroutineContext();
        return () -> context;
    }
}
