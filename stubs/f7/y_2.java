package f7;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope under the name the code writes. */
public interface y_2 extends CoroutineScope {
}
