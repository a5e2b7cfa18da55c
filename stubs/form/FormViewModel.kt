// Stand-in for a collapsible form's view model.
package form

import events.FormEvent
import kotlinx.coroutines.flow.MutableStateFlow

class FormViewModel(val eventReporter: EventReporter) {
    val state = MutableStateFlow(UiState(false))
    var expansionReported = false

    data class UiState(val isExpanded: Boolean)

    fun interface EventReporter {
        fun report(event: FormEvent, params: Map<String, Any?>?)
    }
}
