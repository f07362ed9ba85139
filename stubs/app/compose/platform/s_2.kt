// Stands in for Compose's AndroidComposeView as an Owner under the name app.compose.platform.s_2: I is textInputSession.
// The plain node tree has no input method, so a session stays open, with nothing typed through it, until it is cancelled.
package app.compose.platform

interface s_2 : s0.n0_2 {
    suspend fun I(block: f3.e_2): Nothing = kotlinx.coroutines.awaitCancellation()
}
