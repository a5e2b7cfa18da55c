package flow

import kotlinx.coroutines.flow.MutableStateFlow

typealias MutableState = MutableStateFlow<Any?>
