// Stand-in for a deeplink value (shrunk name).
package a7

data class z_2(val value: String?)
