// Stand-in for a bank-connection form input status holding a value (shrunk name).
package Q7

data class H_2(val value: String?)
