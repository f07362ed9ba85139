// Stands in for Compose's pointer input: a pointerInput element whose gesture block the driver runs to find its tap callbacks.
package androidx.compose.ui.input.pointer

class PointerElement(@JvmField val key: Any?, @JvmField val handler: PointerInputEventHandler) {
    /** The scope handed to the gesture block: detectTapGestures adds its onTap here and suspends. */
    class Scope : m0.v_2 {
        @JvmField val taps = ArrayList<Any?>()
    }

    /** Runs the gesture block until it waits for input, then taps once (each onTap gets the zero offset). */
    @Suppress("UNCHECKED_CAST")
    fun tap(): Boolean {
        val scope = Scope()
        PointerBlocks.start(handler, scope)
        for (t in scope.taps) (t as Function1<Any?, Any?>).invoke(b0.a_2(0L))
        return scope.taps.isNotEmpty()
    }
}
