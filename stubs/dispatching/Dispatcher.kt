// Stand-in for a callback that dispatches an input.
package dispatching

interface Dispatcher {
    fun dispatch(input: DispatchInput): Any?
}
