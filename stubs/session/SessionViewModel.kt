// Stand-in for the bank flow's session view model.
package session

class SessionViewModel(val exitHandler: ExitHandler, val startSession: suspend () -> Unit) {
    fun interface ExitHandler {
        fun exit()
    }
}
