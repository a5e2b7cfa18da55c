// Stand-in for Glide's MultiModelLoaderFactory: builds the loader registered for a model and data class.
package loading

class MultiLoaderFactory(private val factories: Map<Pair<Class<*>, Class<*>>, LoaderFactory>) {
    fun build(model: Class<*>, data: Class<*>): Loader = factories.getValue(model to data).createLoader(this)
}
