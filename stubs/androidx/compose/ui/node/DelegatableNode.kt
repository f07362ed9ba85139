// Stands in for Compose's DelegatableNode (s0.l_2 is its short name): a modifier node reaches its own node.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

interface DelegatableNode {
    val node: Modifier.Node
}
