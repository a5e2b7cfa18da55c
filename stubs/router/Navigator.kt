// Stand-in for Stripe's navigator.
package router

class Navigator {
    val destinations = mutableListOf<Destination>()

    fun navigate(destination: Destination) {
        destinations += destination
    }
}
