// Stand-in for Glide's resource loader, which loads through a Uri loader.
package loading

import android.content.res.Resources

class ResourceLoader(@JvmField val resources: Resources, @JvmField val uriLoader: Loader) : Loader
