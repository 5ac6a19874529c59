package dispatching;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import scheduling.CoroutineContextHolder;

/** kotlinx.coroutines' dispatchers under the names the connect screen writes. */
public final class MainDispatchers {
    public static final CoroutineContextHolder defaultDispatcher = new CoroutineContextHolder();
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();

    private MainDispatchers() {
    }
}
