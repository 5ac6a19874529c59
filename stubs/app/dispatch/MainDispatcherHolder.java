package app.dispatch;

import app.scope.MainDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.Main under the name the code writes. */
public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = new MainDispatcher(Dispatchers.getMain());

    private MainDispatcherHolder() {
    }
}
