// Stand-in for Stripe's route formatter.
package routes

import link.result.Routes

object RouteFormatter {
    fun format(values: Map<String, String>, route: String) = Routes.fill(values, route)
}
