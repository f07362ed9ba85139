// Stands in for Compose's MutableVector: a growable array whose first size slots of content are live.
package androidx.compose.runtime.collection

class MutableVector<T>(var content: Array<T?>, size: Int = 0) {
    var size: Int = size
        private set

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
        return true
    }

    fun remove(element: T): Boolean {
        for (i in 0 until size) {
            if (content[i] == element) {
                System.arraycopy(content, i + 1, content, i, size - i - 1)
                content[--size] = null
                return true
            }
        }
        return false
    }
}
