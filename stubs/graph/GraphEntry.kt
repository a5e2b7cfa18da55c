// Stand-in for a dependency graph entry.
package graph

class GraphEntry(val instance: Any?)
