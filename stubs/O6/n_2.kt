// Stand-in for Stripe's connection timeouts in milliseconds (shrunk name): a connect, b read.
package O6

object n_2 {
    const val a = 30_000
    const val b = 80_000
}
