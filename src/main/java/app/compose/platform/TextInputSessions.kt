/*
 * Starts a text input session from a node. It requires the node to be attached, takes an adapter
 * and a composition-local map from the node's owner, and refuses to go on when textInputKey has a
 * value. It then passes the block to the adapter; with a Nothing return type, it never returns
 * normally.
 */
package app.compose.platform

/*
 * Composition local consulted before a text input session is started from a node.
 */
val textInputKey = J.W0<Any?>(o0_2.h)

/*
 * Starts a text input session for [node] on its owner. The node has to be attached.
 */
suspend fun establishTextInputSession(
    node: D.v_2,
    block: D.f_2
): Nothing {
    // The attachment check runs before either owner lookup, so an unattached node fails with
    // IllegalArgumentException and never touches s0.f_2.
    require((node as V.o_2).e.r) { "establishTextInputSession called from an unattached node" }

    val textInputAdapter = s0.f_2.y(node)
    val localMap = s0.f_2.x(node).D as R.h_2
    // No interceptor type exists in the build, so any value provided here fails the cast.
    if (J.b_2.v(localMap, textInputKey) != null) {
        throw ClassCastException()
    }

    inputSession(textInputAdapter, block)
}

suspend fun inputSession(
    inputSessionAdapter: s0.n0_2,
    block: f3.e_2
): Nothing {
    (inputSessionAdapter as s_2).I(block)
}
