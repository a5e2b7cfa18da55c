// Stand-in for Stripe's route formatter.
package routes

object RouteFormatter {
    fun format(values: Map<String, String>, route: String) =
        values.entries.fold(route) { filled, (name, value) -> filled.replace("{$name}", value) }
}
