// Stands in for Compose's Modifier: a plain list of elements; only click, toggle, text-change and semantics elements mean anything.
package androidx.compose.ui

import androidx.compose.runtime.Composer

interface Modifier {
    val elements: List<Any>
    infix fun then(other: Modifier): Modifier = CombinedModifier.of(this, other) as Modifier

    companion object : CombinedModifier(emptyList())

    /** Compose's Modifier.Node (V.o_2 extends it): attach state and a main-thread scope; the plain tree attaches no node. */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        override val node: Node get() = this
        @JvmField var isAttached: Boolean = false
        open val shouldAutoInvalidate: Boolean get() = true
        private var scope: kotlinx.coroutines.CoroutineScope? = null
        val coroutineScope: kotlinx.coroutines.CoroutineScope
            get() = scope ?: kotlinx.coroutines.CoroutineScope(
                androidx.compose.ui.platform.AndroidUiDispatcher.Main + kotlinx.coroutines.Job()).also { scope = it }

        open fun onAttach() {}
        open fun onDetach() {}
    }
}

/** The one modifier implementation; every name of a modifier in the files is an interface it implements. */
open class CombinedModifier(override val elements: List<Any>) : V.p_2, ui.Modifier, ui.ModifierChain, ui.UiModifier,
    app.compose.ui.Modifier, app.ui.Modifier, app.compose.holder.ModifierHolder {
    companion object {
        @JvmStatic fun of(a: Modifier?, b: Modifier?): CombinedModifier {
            val l = ArrayList<Any>()
            if (a != null) l.addAll(a.elements)
            if (b != null) l.addAll(b.elements)
            return CombinedModifier(l)
        }
        /** A modifier of one element, added after m. */
        @JvmStatic fun with(m: Modifier?, element: Any): CombinedModifier {
            val l = ArrayList<Any>()
            if (m != null) l.addAll(m.elements)
            l.add(element)
            return CombinedModifier(l)
        }
    }
    /** then, typed as the one implementation, so Java passes the result wherever any name of a modifier is wanted. */
    override infix fun then(other: Modifier): CombinedModifier = of(this, other)
    override fun toString() = "Modifier$elements"
}

/** A click handler (a function of no arguments), as clickable/selectable/combinedClickable add. */
class ClickElement(@JvmField val onClick: Any?, @JvmField val enabled: Boolean, @JvmField val label: String? = null)
/** A toggle handler (a function of the new Boolean), as toggleable adds. */
class ToggleElement(@JvmField val value: Boolean, @JvmField val onValueChange: Any?, @JvmField val enabled: Boolean)
/** Semantics: a description, a role, selected/checked states. */
class SemanticsElement(@JvmField val contentDescription: String? = null, @JvmField val role: String? = null,
                       @JvmField val selected: Boolean? = null, @JvmField val checked: Boolean? = null,
                       @JvmField val testTag: String? = null)
/** A draw block (a function of the DrawScope); it runs after each pass against a DrawScope that draws nothing. A cache builder (drawWithCache) is kept only. */
class DrawElement @JvmOverloads constructor(@JvmField val block: Any?, @JvmField val cacheBuilder: Boolean = false)
/** Any other element: kept by name only (padding, size, background ...). */
class PlainElement @JvmOverloads constructor(@JvmField val name: String, @JvmField val args: List<Any?> = emptyList()) {
    override fun toString() = name
}

/** composed/materialize: the stand-in's modifiers need no composition, so they are used as they are. */
object ComposedModifiers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun materialize(composer: Composer?, modifier: Modifier?): CombinedModifier {
        val out = ArrayList<Any>()
        for (e in modifier?.elements ?: emptyList()) {
            if (e is ComposedElement && composer != null) {
                composer.startReplaceGroup(0x434d50)
                val m = composable.Fn.f3(e.factory).invoke(Modifier, composer, 0) as Modifier?
                out.addAll(materialize(composer, m).elements)
                composer.endReplaceGroup()
            } else if (e !is ComposedElement) out.add(e)
        }
        return CombinedModifier(out)
    }
}

/** A composed element: factory (a function of the modifier, the composer and the flags) makes its modifier when materialized. */
class ComposedElement(@JvmField val factory: Any)

/** Modifier.composed(factory). */
fun Modifier.composed(factory: Any): CombinedModifier = CombinedModifier.with(this, ComposedElement(factory))
