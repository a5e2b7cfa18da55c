package flow

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    fun create(value: Any?): MutableState = MutableStateFlow(value)
}
