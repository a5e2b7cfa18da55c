// Stand-in for the bank-connection flow's failed async value (shrunk name).
package Q7

class a_2(val error: Throwable) : e_2(null)
