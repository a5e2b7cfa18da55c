// Stand-in for the wallet's close event.
package wallet

object CloseEvent
