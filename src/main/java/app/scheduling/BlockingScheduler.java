/*
 * Holds the coroutines IO dispatcher; the private constructor leaves the static shared field,
 * created at class initialization, as the only instance.
 */
package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The one scheduler for blocking work.
 */
public final class BlockingScheduler {
    public static final BlockingScheduler shared = new BlockingScheduler(Dispatchers.getIO());
    public final CoroutineDispatcher dispatcher;

    private BlockingScheduler(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
