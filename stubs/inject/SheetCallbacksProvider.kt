// Stand-in for a generated provider of sheet callbacks.
package inject

import callbacks.SheetCallbacks

class SheetCallbacksProvider(private val create: () -> SheetCallbacks) {
    fun get(): Any = create()
}
