// Stand-in for Glide's loader that converts a model through its source.
package loading

class ChainedLoader(@JvmField val source: LoaderSource, @JvmField val kind: Int) : Loader
