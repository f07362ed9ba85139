/*
 * A list of strings handed to the kernel as its StringIterator.
 */
package app.screenstate

import com.norletor.app.kernel.libbox.StringIterator

class StringList(list: List<String>) : StringIterator {
    private val items = list.iterator()

    override fun hasNext(): Boolean = items.hasNext()

    override fun next(): String = items.next()
}
