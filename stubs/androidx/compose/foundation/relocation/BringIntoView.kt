// Stands in for Compose's bringIntoView on a modifier node: the plain node tree has no scrolling
// parent, so there is nothing to bring into view and the call returns at once.
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode

suspend fun DelegatableNode.bringIntoView(bounds: (() -> Rect?)? = null) {
}
