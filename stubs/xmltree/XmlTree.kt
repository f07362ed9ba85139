// Stands in for Compose resources' vector XML reader: the children of an element (elements wrapped as
// XmlElement, other nodes as they are) and the kinds of group it keeps open while reading.
package xmltree

import org.w3c.dom.Element
import xml.XmlElement

enum class GroupKind { Real, Virtual }

fun childNodes(parent: XmlElement): Sequence<Any> {
    val list = parent.node.childNodes
    return (0 until list.length).asSequence().map { i ->
        val child = list.item(i)
        if (child is Element) XmlElement(child) else child
    }
}
