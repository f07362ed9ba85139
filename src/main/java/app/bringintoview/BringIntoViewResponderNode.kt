/*
 * Responder node adds itself to its requester's handlers when attached and removes itself when
 * detached, so dispatch reaches only attached nodes.
 */
package app.bringintoview

import androidx.compose.ui.Modifier.Node as AttachedNode

/**
 * Node that registers itself in its [requester]'s handlers while attached.
 */
internal class BringIntoViewResponderNode : AttachedNode() {
    var requester: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val requester = this.requester
        if (requester != null) {
            // Removing before adding keeps a node from being listed twice if it is attached again
            // without a detach in between.
            requester.handlers.remove(this)
        }
        if (requester != null) {
            requester.handlers.add(this)
        }
        this.requester = requester
    }

    override fun onDetach() {
        val requester = this.requester
        if (requester != null) {
            requester.handlers.remove(this)
        }
    }
}
