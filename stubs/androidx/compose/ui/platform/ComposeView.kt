// Stands in for Compose's ComposeView: composes into a plain node tree, prints it as text and clicks, toggles or types by text or description.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.ui.node.LayoutNode

class ComposeView(context: Context) : View(context) {
    private var composition: Composition? = null

    /** Composes content into this view: a composable lambda of the composer and the changed flags (Java), or of nothing (Kotlin). */
    @Suppress("UNCHECKED_CAST")
    fun setContent(content: Any) {
        androidx.compose.runtime.Recomposer.startApp(context.applicationContext)
        val c = composition ?: Composition { runtime.TreeComposer(it) }.also { composition = it }
        val inner: Function2<Any?, Any?, Any?> = when (content) {
            is Function2<*, *, *> -> content as Function2<Any?, Any?, Any?>
            else -> {
                val block = content as Function0<Any?>
                object : Function2<Any?, Any?, Any?> {
                    override fun invoke(c: Any?, changed: Any?): Any? = block.invoke()
                }
            }
        }
        val dm = context.resources.displayMetrics
        val locals = arrayOf(
            AndroidCompositionLocals_androidKt.a.provides(context.resources.configuration),
            AndroidCompositionLocals_androidKt.b.provides(context),
            AndroidCompositionLocals_androidKt.f.provides(this),
            t0.e0_2.h.provides(DensityImpl(dm.density, context.resources.configuration.fontScale)),
        )
        c.setContent(object : Function2<Any?, Any?, Any?> {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                val comp = composer as Composer
                comp.startProviders(locals)
                inner.invoke(comp, changed)
                comp.endProviders()
                return Unit
            }
        })
    }

    companion object {
        /** The ComposeView that setContent put into the activity's content view. */
        @JvmStatic fun of(activity: android.app.Activity): ComposeView {
            val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
            for (i in 0 until content.childCount) {
                val v = content.getChildAt(i)
                if (v is ComposeView) return v
            }
            throw IllegalStateException("no ComposeView in the activity's content view")
        }
    }

    fun disposeComposition() { composition?.dispose(); composition = null }

    val root: LayoutNode get() = composition?.root ?: LayoutNode("Root")

    /** The node tree as indented text, one node a line. */
    fun dump(): String = root.dump()

    /** The first node whose text or description is label (else contains it), with its ancestors. */
    fun find(label: String): List<LayoutNode>? {
        fun search(n: LayoutNode, path: List<LayoutNode>, exact: Boolean): List<LayoutNode>? {
            val p = path + n
            val t = n.text; val d = n.description()
            val hit = if (exact) t == label || d == label else (t?.contains(label) == true || d?.contains(label) == true)
            if (hit) return p
            for (c in n.children) search(c, p, exact)?.let { return it }
            return null
        }
        return search(root, emptyList(), true) ?: search(root, emptyList(), false)
    }

    private fun target(label: String, pick: (LayoutNode) -> Boolean): LayoutNode {
        val path = find(label) ?: throw NoSuchElementException("no node \"$label\" in\n" + dump())
        return path.lastOrNull(pick) ?: throw IllegalStateException("node \"$label\" has no handler:\n" + dump())
    }

    /** Clicks the node with this text or description (or its nearest clickable ancestor). */
    fun click(label: String) {
        val n = target(label) { it.clickHandler() != null || it.toggleHandler() != null || it.onToggle != null }
        val h = n.clickHandler()
        @Suppress("UNCHECKED_CAST")
        if (h != null) (h as Function0<Any?>).invoke() else toggle(n)
    }

    /** Toggles the node with this text or description, or the nearest toggleable node in or under its ancestors (a switch beside its label). */
    fun toggle(label: String) {
        val path = find(label) ?: throw NoSuchElementException("no node \"$label\" in\n" + dump())
        toggle(path.asReversed().firstNotNullOfOrNull { a -> a.walk().firstOrNull { it.toggleHandler() != null || it.onToggle != null } }
            ?: throw IllegalStateException("node \"$label\" has no switch:\n" + dump()))
    }

    @Suppress("UNCHECKED_CAST")
    private fun toggle(n: LayoutNode) {
        val current = n.isChecked() ?: false
        val h = n.onToggle ?: n.toggleHandler()?.onValueChange
        (h as Function1<Any?, Any?>).invoke(!current)
    }

    /** Dismisses the topmost dialog, popup or sheet (runs its dismiss request). */
    @Suppress("UNCHECKED_CAST")
    fun dismiss() {
        val top = root.children.lastOrNull { it.overlay } ?: throw IllegalStateException("no dialog on top:\n" + dump())
        (top.onDismiss as Function0<Any?>).invoke()
    }

    /** Presses back: the last enabled BackHandler in the composition takes it. */
    fun back(): Boolean = androidx.activity.compose.BackHandlers.onBackPressed()

    /** Types text into the field with this text, placeholder or description. */
    @Suppress("UNCHECKED_CAST")
    fun type(label: String, text: String) {
        val n = target(label) { it.onTextChange != null }
        (n.onTextChange as Function1<Any?, Any?>).invoke(text)
    }
}
