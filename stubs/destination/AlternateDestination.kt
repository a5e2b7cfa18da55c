// Stand-in for the bank flow's alternate (manual entry) destination.
package destination

object AlternateDestination {
    fun route(referrer: String) = "manual_entry?referrer=$referrer"
}
