// Stand-in for androidx.lifecycle's viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.WeakHashMap

private val scopes = WeakHashMap<Any, CoroutineScope>()

/** The receiver's own scope, made on first use; work starts at once on the calling thread. */
val Any.viewModelScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) { CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) }
    }
