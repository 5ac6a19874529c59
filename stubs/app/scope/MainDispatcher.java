package app.scope;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Holds kotlinx.coroutines' main dispatcher under the type name the code writes. */
public final class MainDispatcher {
    public final MainCoroutineDispatcher dispatcher;

    public MainDispatcher(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
