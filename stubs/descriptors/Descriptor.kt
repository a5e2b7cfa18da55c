// Stand-in for kotlinx.serialization's serial descriptor.
package descriptors

open class Descriptor(
    val serialName: String,
    val kind: DescriptorKind,
    val elements: Map<String, Descriptor> = emptyMap(),
)
