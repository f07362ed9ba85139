// Stands in for the element wrapper of Compose resources' vector XML reader: one DOM element, seen as
// its Node and as its Element.
package xml

import org.w3c.dom.Element
import org.w3c.dom.Node

class XmlElement(val element: Element) {
    val node: Node get() = element
}
