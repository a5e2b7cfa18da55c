// Stand-in for the bank flow's navigation manager: keeps the routes it is sent, latest last.
package navigation

class NavigationManager {
    val routes = ArrayList<String>()

    fun navigateTo(route: String) {
        routes.add(route)
    }
}
