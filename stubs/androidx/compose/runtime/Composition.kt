// Stands in for Compose's Composition and Recomposer: one tree composed on the main thread, recomposed whole on a state write.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Marks an empty slot; one object of the leaf of the empty-marker names. */
object EmptyMarkers {
    @JvmField val EMPTY: Any = runtime.EmptyValue()
}

/**
 * A composition: the slot table, the node tree and the composable that fills them. [setContent]
 * composes once; any state write afterwards schedules one new pass of the whole tree.
 */
class Composition(private val composerFactory: (Composition) -> Composer) {
    val root = LayoutNode("Root")
    private val slots = SlotGroup(0, null)
    private var content: Function2<Any?, Any?, Any?>? = null
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + AndroidUiDispatcher.Main)
    val composer: Composer by lazy { composerFactory(this) }
    var disposed = false
        private set

    /** content is a composable lambda: invoked with the composer and the changed flags. */
    fun setContent(content: Any) {
        @Suppress("UNCHECKED_CAST")
        this.content = content as Function2<Any?, Any?, Any?>
        Recomposer.register(this)
        recompose()
    }

    fun recompose() {
        val c = content ?: return
        if (disposed) return
        val comp = composer
        val previous = Composer.current
        comp.startPass(slots, root)
        Recomposer.composing++
        try {
            c.invoke(comp, 1)
        } finally {
            comp.endPass()
            Composer.current = previous
            Recomposer.composing--
        }
        comp.applyChanges()
        draw(root)
    }

    /** Runs the draw blocks of the tree against the DrawScope that draws nothing. */
    @Suppress("UNCHECKED_CAST")
    private fun draw(node: LayoutNode) {
        for (e in node.modifier.elements) {
            if (e is androidx.compose.ui.DrawElement && !e.cacheBuilder && e.block is Function1<*, *>) {
                (e.block as Function1<Any?, Any?>).invoke(androidx.compose.ui.draw.NoDrawScope.INSTANCE)
            }
        }
        for (c in node.children) draw(c)
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        Recomposer.unregister(this)
        composer.disposeAll(slots)
        scope.cancel()
    }
}

/** Schedules the new passes: a state write posts one pass of every live composition to the main Looper. */
object Recomposer {
    private val compositions = LinkedHashSet<Composition>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /** One pass of every live composition; scheduled while the Looper holds it (a flag would stay set when a test's Looper is reset). */
    private val pass = Runnable { for (c in ArrayList(compositions)) c.recompose() }

    fun register(c: Composition) { compositions.add(c) }
    /** The application whose compositions are live: a new one (Robolectric's next test) disposes those of the last (their effects and back handlers leave). */
    private var app: Any? = null
    fun startApp(app: Any?) { if (app !== this.app) { this.app = app; for (c in ArrayList(compositions)) c.dispose() } }
    fun unregister(c: Composition) { compositions.remove(c) }

    /** How many passes are running; a write made during a pass is seen by the rest of that pass and schedules one more pass after it, for the parts drawn before the write. */
    internal var composing = 0
        set(n) { field = n; if (n == 0 && writtenInPass) { writtenInPass = false; invalidate() } }
    private var writtenInPass = false

    @JvmStatic fun invalidate() {
        if (composing > 0) { writtenInPass = true; return }
        stateWrites.tryEmit(Unit)
        if (compositions.isEmpty() || handler.hasCallbacks(pass)) return
        handler.post(pass)
    }
}

/** Compose's CompositionContext: here only the locals in force where it was built (f() is getCompositionLocalScope). */
class CompositionContext(private val locals: runtime.LocalMap) {
    fun f(): J.l0_2 = locals
}
