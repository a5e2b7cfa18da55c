// Stand-in for kotlinx.serialization's descriptor kinds.
package descriptors

enum class DescriptorKind { STRING, CONTEXTUAL, POLYMORPHIC }
