// Stand-in for Glide's ModelLoader.
package loading

interface Loader
