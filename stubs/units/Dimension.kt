// Stand-in for Compose's Dp.
package units

data class Dimension(val value: Float)
