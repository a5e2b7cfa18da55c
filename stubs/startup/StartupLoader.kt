// Stand-in for a library loaded at start-up (like emoji2's EmojiCompat): its load state and callbacks.
package startup

import startupstate.LoadCallback

class StartupLoader {
    private var loadState = 0
    private val callbacks = ArrayList<LoadCallback>()

    fun getLoadState() = loadState

    fun registerCallback(callback: LoadCallback) {
        if (loadState == 1) callback.onLoaded() else callbacks += callback
    }

    // Called by the host when loading has finished.
    fun onLoaded() {
        loadState = 1
        callbacks.forEach { it.onLoaded() }
        callbacks.clear()
    }

    companion object {
        private val instance = StartupLoader()

        fun getInstance() = instance
    }
}
