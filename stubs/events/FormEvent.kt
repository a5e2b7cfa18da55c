// Stand-in for the form's reported events.
package events

enum class FormEvent {
    EXPANDED
}
