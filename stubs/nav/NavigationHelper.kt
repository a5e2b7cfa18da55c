// Stand-in for Compose Navigation's navigate call.
package nav

object NavigationHelper {
    fun navigate(backStack: MutableList<String>, route: String, defaults: Int) {
        backStack += route
    }
}
