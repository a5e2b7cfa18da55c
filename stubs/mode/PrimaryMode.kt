// Stand-in for the payment sheet's primary screen mode.
package mode

object PrimaryMode
