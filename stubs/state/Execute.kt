// Stand-in for Mavericks' execute: runs a task in the view model's scope and reduces its outcome into the state.
package state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun <S> StateViewModel<S>.execute(task: suspend CoroutineScope.() -> Any?, reducer: (Any?, Async) -> Any?) {
    setState { reducer(this, Async.Loading) as S }
    viewModelScope.launch {
        val outcome = runCatching { task() }.fold({ Async.Success(it) }, { Async.Fail(it) })
        setState { reducer(this, outcome) as S }
    }
}
