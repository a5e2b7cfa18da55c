// Stand-in for Stripe's router destinations.
package router

enum class Destination { BACK }
