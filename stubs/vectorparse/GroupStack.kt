// Stands in for Compose resources' vector builder context: the stack of groups open while reading.
package vectorparse

import xmltree.GroupKind

class GroupStack {
    val groups: MutableList<GroupKind> = ArrayList()
}
