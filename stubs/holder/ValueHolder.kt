// Stand-in for a value holder.
package holder

class ValueHolder(val value: Any?)
