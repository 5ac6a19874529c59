package app.concurrent;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope under the name the code writes. */
public interface CoroutineScopeHandle extends CoroutineScope {
}
