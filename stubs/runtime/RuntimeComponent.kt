// Stand-in for a generated runtime component holding its dependencies.
package runtime

import provision.ProvidedValue

data class RuntimeComponent(
    val first: ProvidedValue,
    val second: ProvidedValue,
    val third: ProvidedValue,
    val fourth: ProvidedValue,
    val fifth: RuntimePart,
    val sixth: RuntimePart,
    val config: RuntimeConfig
)
