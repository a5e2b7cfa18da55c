// Stand-in for a generated lazy of sheet callbacks.
package module

import inject.SheetCallbacksProvider

class SheetCallbacksLazy(provider: SheetCallbacksProvider) {
    private val value by lazy { provider.get() }

    fun get() = value
}
