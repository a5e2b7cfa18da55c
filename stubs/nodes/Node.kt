// Stand-in for Compose's modifier node.
package nodes

interface Node
