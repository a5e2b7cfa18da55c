// Stand-in for the bank flow's exit view model.
package exit

class ExitViewModel(val closer: AutoCloseable)
