// Stand-in for a part the runtime component is built from.
package runtime

interface RuntimePart
