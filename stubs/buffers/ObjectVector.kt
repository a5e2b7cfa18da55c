// Stand-in for Compose's mutable vector.
package buffers

import nodes.Node

class ObjectVector(val content: Array<Node?>)
