// Stand-in for Stripe's financial-connections start destination.
package destinations

object StartDestination {
    const val route = "start"
}
