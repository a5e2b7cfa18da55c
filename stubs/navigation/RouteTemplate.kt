// Stand-in for Stripe's navigation route template.
package navigation

class RouteTemplate(val route: String, val arguments: List<Argument>) {
    class Argument(val name: String)
}
