// Stand-in for a bank-connection form's first name (shrunk name).
package Q7

data class j_2(val firstName: String?)
