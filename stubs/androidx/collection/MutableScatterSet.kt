// Stand-in for androidx.collection's MutableScatterSet, keeping its slot layout: eight one-byte tags to a Long,
// a tag under 128 marks a full slot, a sentinel tag closes the slots and a last Long of copied tags is never scanned.
package androidx.collection

class MutableScatterSet<E> {
    var elements = arrayOfNulls<Any?>(7)
        private set
    var metadata = emptyMetadata(7)
        private set
    private var count = 0

    fun add(element: E): Boolean {
        if (contains(element)) return false
        if (count == elements.size) {
            val old = elements
            elements = arrayOfNulls(old.size * 2 + 1)
            metadata = emptyMetadata(elements.size)
            count = 0
            old.forEach { put(it) }
        }
        put(element)
        return true
    }

    fun contains(element: E) = elements.indices.any { isFull(it) && elements[it] == element }

    fun isEmpty() = count == 0

    fun clear() {
        elements.fill(null)
        metadata = emptyMetadata(elements.size)
        count = 0
    }

    private fun put(element: Any?) {
        val slot = elements.indices.first { !isFull(it) }
        elements[slot] = element
        setTag(metadata, slot, element.hashCode() and 0x7F)
        count++
    }

    private fun isFull(slot: Int) = (metadata[slot shr 3] ushr ((slot and 7) shl 3) and 0xFF) < 128

    private companion object {
        fun emptyMetadata(capacity: Int) =
            LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }.also { setTag(it, capacity, 0xFF) }

        fun setTag(metadata: LongArray, slot: Int, tag: Int) {
            val shift = (slot and 7) shl 3
            metadata[slot shr 3] = metadata[slot shr 3] and (0xFFL shl shift).inv() or (tag.toLong() shl shift)
        }
    }
}
