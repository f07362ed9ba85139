// Stands in for Compose's Row/Column/Box/Spacer, their measure policies and arrangements: named values and plain nodes, nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NamedPolicy

/** The one measure-policy implementation: it names the layout of its node. */
class PolicyImpl(override val policyName: String, val arrangement: Any?, val alignment: Any?) : NamedPolicy,
    q0.G_2, t.f0_2, t.u_2, layout.RowPolicy, layout.ColumnPolicy, layout.MeasurePolicy, app.compose.layout.MeasurePolicy,
    measure.BoxPolicy, measure.MeasureRule, app.layout.RowMeasurePolicy, app.layout.ColumnMeasurePolicy, app.compose.layout.RowMeasurePolicy,
    app.compose.layout.BoxMeasurePolicy, app.measure.MeasurePolicy {
    override fun toString() = policyName
}

/** The one arrangement implementation. */
class ArrangementImpl(val name: String, val spacing: Float = 0f) : t.L_2, t.d_2, t.g_2, layout.ArrangementSpec, layout.Arrangements,
    app.layout.Arrangements, app.layout.ArrangementSpec, app.compose.layout.ArrangementSpec, layout.SpacingSpec,
    layout.HorizontalArrangement, layout.VerticalArrangement, app.compose.layout.HorizontalArrangement {
    override fun toString() = if (spacing != 0f) "$name($spacing)" else name
}

object Arrangement {
    @JvmField val Start = ArrangementImpl("Start")
    @JvmField val End = ArrangementImpl("End")
    @JvmField val Top = ArrangementImpl("Top")
    @JvmField val Bottom = ArrangementImpl("Bottom")
    @JvmField val Center = ArrangementImpl("Center")
    @JvmField val SpaceBetween = ArrangementImpl("SpaceBetween")
    @JvmField val SpaceAround = ArrangementImpl("SpaceAround")
    @JvmField val SpaceEvenly = ArrangementImpl("SpaceEvenly")
    fun spacedBy(space: androidx.compose.ui.unit.Dp): ArrangementImpl = ArrangementImpl("SpacedBy", space.value)
    fun spacedBy(space: androidx.compose.ui.unit.Dp, alignment: Any?): ArrangementImpl = ArrangementImpl("SpacedBy", space.value)
    /** spacedBy for Java callers, with the space in dp as a float. */
    @JvmStatic fun spacedByValue(space: Float): ArrangementImpl = ArrangementImpl("SpacedBy", space)
    @JvmStatic fun spacedByValue(space: Float, alignment: Any?): ArrangementImpl = ArrangementImpl("SpacedBy", space)
}

object Layouts {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?): PolicyImpl = PolicyImpl("Row", arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?): PolicyImpl = PolicyImpl("Column", arrangement, alignment)
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): PolicyImpl = PolicyImpl("Box", null, alignment)

    /** Emits one node of the given policy and modifier, with content (run while the node is open) or none. */
    @JvmStatic fun layout(composer: Composer, policy: Any?, modifier: Modifier?, content: (() -> Unit)?) {
        composer.startNode()
        if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
        composer.apply(policy, ComposeUiNode.SetMeasurePolicy)
        composer.apply(ComposedModifiers.materialize(composer, modifier), ComposeUiNode.SetModifier)
        content?.invoke()
        composer.endNode()
    }

    /** A Box with no content. */
    @JvmStatic fun box(modifier: Modifier?, composer: Composer) = layout(composer, boxPolicy(null, false), modifier, null)

    /** A Spacer. */
    @JvmStatic fun spacer(modifier: Modifier?, composer: Composer) = layout(composer, PolicyImpl("Spacer", null, null), modifier, null)

    /** A leaf node: a text, an icon, a field. */
    @JvmStatic fun leaf(composer: Composer, kind: String, text: String?, modifier: Modifier?): LayoutNode {
        val node = LayoutNode(kind)
        node.text = text
        node.modifier = ComposedModifiers.materialize(composer, modifier)
        composer.emit(node)
        return node
    }
}

/** The scope objects handed to Row/Column/Box content; weight and align add plain elements. */
object RowScopeInstance : t.g0_2, t.M_2, RowScope, scope.CardScope
object ColumnScopeInstance : t.v_2, ColumnScope, app.layout.SheetScope, scope.SheetScope
object BoxScopeInstance : BoxScope

/** BasicTextField: a TextField node holding the value and the text-change handler, with its decoration inside. */
object TextFields {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun textField(composer: Composer, value: String?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, decoration: Any?) {
        Layouts.layout(composer, PolicyImpl("TextField", null, null), modifier) {
            val node = composer.currentNode()
            node.text = value
            node.onTextChange = onValueChange
            node.enabled = enabled
            val inner = object : f3.e_2 {
                override fun e(c: Any?, changed: Any?): Any? = Unit
            }
            if (decoration != null) composable.Fn.f3(decoration).invoke(inner, composer, 6)
        }
    }
}
