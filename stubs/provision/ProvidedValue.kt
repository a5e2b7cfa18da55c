// Stand-in for a provided dependency of the runtime component.
package provision

interface ProvidedValue
