/*
 * Builds one PrimaryScheduler over the coroutines Default dispatcher when the class initializes,
 * and shares it statically.
 */
package app.dispatch;

import app.scheduling.PrimaryScheduler;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final PrimaryScheduler defaultScheduler = new PrimaryScheduler(Dispatchers.getDefault());

    private DispatcherHolder() {}
}
