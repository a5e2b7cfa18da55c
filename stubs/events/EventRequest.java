// Stand-in for Stripe's pending sheet request; its answer is what the host completes it with.
package events;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class EventRequest {
    public final CompletableDeferred answer = CompletableDeferredKt.CompletableDeferred(null);
}
