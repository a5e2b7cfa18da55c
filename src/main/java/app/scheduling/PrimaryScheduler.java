/*
 * Holds whatever coroutine dispatcher it is constructed with, fixed for its lifetime.
 */
package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrimaryScheduler {
    public final CoroutineDispatcher dispatcher;

    public PrimaryScheduler(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
