// Stand-in for AndroidX's WindowInsetsCompat.
package core

data class Insets(val top: Int)
