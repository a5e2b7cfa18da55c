// Stand-in for the input a dispatcher callback is given.
package dispatching

interface DispatchInput
