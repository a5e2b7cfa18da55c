// Stand-in for kotlinx.serialization's built-in serializers and descriptor builder.
package serialization

import descriptors.Descriptor
import descriptors.DescriptorKind

object Builtins {
    fun <T> listSerializer(element: (T) -> String): (List<T>) -> String =
        { it.joinToString(",", "[", "]", transform = element) }

    /**
     * Ignores typeParameters, while kotlinx.serialization's buildSerialDescriptor keeps them in
     * the descriptor.
     */
    fun buildDescriptor(
        name: String,
        kind: DescriptorKind,
        typeParameters: Array<Descriptor>,
        builder: (MutableMap<String, Descriptor>) -> Unit,
    ) = Descriptor(name, kind, LinkedHashMap<String, Descriptor>().also(builder))
}
