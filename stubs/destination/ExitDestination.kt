// Stand-in for the bank flow's exit destination.
package destination

object ExitDestination {
    fun route(referrer: String) = "exit?referrer=$referrer"
}
