// Stand-in for Glide's ModelLoaderFactory.
package loading

interface LoaderFactory {
    fun createLoader(factory: MultiLoaderFactory): Loader
}
