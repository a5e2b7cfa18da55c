package paymentsheet.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.startCoroutine

/** A source that suspends until resumed by hand through [pending]. */
class SuspendingSource {
    val keys = ArrayList<Any?>()
    var pending: Continuation<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    val source = { key: Any?, continuation: Any? ->
        keys.add(key)
        pending = continuation as Continuation<Any?>
        COROUTINE_SUSPENDED
    }
}

/** Starts call in a coroutine; the returned list gets its outcome. */
fun startCall(call: suspend () -> Any?): List<Result<Any?>> {
    val outcomes = ArrayList<Result<Any?>>()
    call.startCoroutine(Continuation(EmptyCoroutineContext) { outcomes.add(it) })
    return outcomes
}
