// Stand-in for a bank-connection value holder (shrunk name).
package C7

data class c_2(val value: String?)
