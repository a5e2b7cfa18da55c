package flow

import kotlinx.coroutines.flow.MutableStateFlow

class ValueFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial)
