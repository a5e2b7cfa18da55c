// Stand-in for Compose's semantics receiver: keeps each property set on it by name.
package androidx.compose.ui.semantics

class SemanticsPropertyReceiver {
    val properties = mutableMapOf<String, Any?>()
}
