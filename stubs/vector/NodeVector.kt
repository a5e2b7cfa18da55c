// Stand-in for Compose's MutableVector.
package vector

/**
 * Size always starts at zero here, whereas Compose's MutableVector constructor takes a starting
 * size.
 */
class NodeVector<T>(private var content: Array<T?>) {
    var size = 0
        private set

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }

    fun isNotEmpty() = size != 0

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element as T
    }
}
