// Stand-in for a holder of one value that may be empty.
package common

class ValueHolder(@JvmField val value: Any?)
