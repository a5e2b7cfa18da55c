// Stand-in for Compose's semantics property key (shrunk name): a sets its property on a receiver.
package H9

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class i(private val name: String) {
    fun a(receiver: SemanticsPropertyReceiver, value: Any?) {
        receiver.properties[name] = value
    }

    companion object {
        val b = i("Text")
    }
}
