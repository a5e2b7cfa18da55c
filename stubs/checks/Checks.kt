// Stand-in for Compose's internal check helpers.
package checks

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
