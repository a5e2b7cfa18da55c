// Stand-in for Stripe's list of BSB banks, filled by the host.
package specs

object BsbBanks {
    val all = ArrayList<Any>()
}
