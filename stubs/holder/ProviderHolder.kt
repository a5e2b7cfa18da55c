// Stand-in for a dependency graph provider holder.
package holder

class ProviderHolder(val provider: () -> Any?)
