// Stand-in for Compose's semantics setters (shrunk name).
package M0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object s_2 {
    fun e(receiver: SemanticsPropertyReceiver, value: String?) {
        // Stores the bare string, where Compose wraps a content description in a list.
        receiver.properties["ContentDescription"] = value
    }

    fun g(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.properties["TestTag"] = tag
    }
}
