// Stand-in for a UI element source.
package element

class ElementSource(val current: Any?)
