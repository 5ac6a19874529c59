package app.scope;

import app.scheduler.DefaultScheduler;

/** kotlinx.coroutines' Dispatchers under the name the code writes; its default is only read into an unused local. */
public final class DispatcherRegistry {
    public static final DefaultScheduler defaultDispatcher = new DefaultScheduler();

    private DispatcherRegistry() {
    }
}
