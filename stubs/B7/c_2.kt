// Stand-in for a bank-connection screen state made from an async value (shrunk name).
package B7

data class c_2(val a: Q7.e_2)
