/*
 * A data class with value equality, copy and component functions over five properties.
 */
package internal.dispatch

data class SheetViewState(
    val isEnabled: Boolean,
    val appearance: Any?,
    val isExpanded: Boolean,
    val isProcessing: Boolean,
    val flags: Int,
)
