// Stand-in for a renamed Kotlin function type.
package functions

interface Producer<out R> : () -> R
