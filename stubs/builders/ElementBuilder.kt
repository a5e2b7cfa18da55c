// Stand-in for kotlinx.serialization's polymorphic element builder lambda.
package builders

import descriptors.Descriptor
import descriptors.DescriptorKind
import serializers.PolymorphicHandler

class ElementBuilder(val handler: PolymorphicHandler, val kind: Int) : (MutableMap<String, Descriptor>) -> Unit {
    override fun invoke(elements: MutableMap<String, Descriptor>) {
        elements["type"] = Descriptor("kotlin.String", DescriptorKind.STRING)
        elements["value"] = Descriptor(
            "kotlinx.serialization.Polymorphic<${handler.baseClass.simpleName}>",
            DescriptorKind.CONTEXTUAL,
        )
    }
}
