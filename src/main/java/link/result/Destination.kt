/*
 * Pairs a route string with its arguments; each argument holds only a name.
 */
package link.result

class Destination(val route: String, val arguments: List<Argument>) {
    class Argument(val name: String)
}
