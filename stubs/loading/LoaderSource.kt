// Stand-in for Glide's data converter of a chained loader.
package loading

class LoaderSource(@JvmField val kind: Int)
