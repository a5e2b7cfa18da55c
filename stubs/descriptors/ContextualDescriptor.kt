// Stand-in for kotlinx.serialization's descriptor with a context class.
package descriptors

import kotlin.reflect.KClass

class ContextualDescriptor(val original: Descriptor, val context: KClass<*>) :
    Descriptor("${original.serialName}<${context.simpleName}>", original.kind, original.elements)
