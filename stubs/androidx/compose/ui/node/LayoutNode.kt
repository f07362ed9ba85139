// Stands in for Compose's LayoutNode: a plain node of the tree (kind, text, description, flags, handlers); nothing is measured or drawn.
package androidx.compose.ui.node

import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement
import androidx.compose.ui.ToggleElement
import androidx.compose.ui.input.pointer.PointerElement

open class LayoutNode(@JvmField var kind: String) {
    constructor() : this("Layout")

    @JvmField val children = ArrayList<LayoutNode>()
    /** Its density (A under the short name); the plain tree measures nothing, so it has none. */
    @JvmField var A: P0.c_2? = null
    @JvmField var text: String? = null
    @JvmField var contentDescription: String? = null
    @JvmField var enabled: Boolean = true
    @JvmField var checked: Boolean? = null
    @JvmField var selected: Boolean? = null
    /** Handlers set by a widget: a function of no arguments, of the new Boolean, of the new String. */
    @JvmField var onClick: Any? = null
    @JvmField var onToggle: Any? = null
    @JvmField var onTextChange: Any? = null
    @JvmField var modifier: Modifier = Modifier
    @JvmField var measurePolicy: Any? = null
    @JvmField var compositeKeyHash: Int = 0
    @JvmField var locals: Any? = null
    /** The locals under their short name (D, compositionLocalMap). */
    val D: Any? get() = locals
    /** A node on top of the tree (a dialog, popup or sheet): the root holds it, after the content. */
    @JvmField var overlay: Boolean = false
    /** What dismisses it (a function of no arguments): pressing back or the driver's dismiss. */
    @JvmField var onDismiss: Any? = null

    internal fun resetHandlers() {}

    private fun elements(): List<Any> = modifier.elements

    fun clickHandler(): Any? = onClick ?: elements().filterIsInstance<ClickElement>().lastOrNull { it.enabled }?.onClick
        ?: elements().filterIsInstance<PointerElement>().lastOrNull()?.let { p -> { p.tap() } }
    fun toggleHandler(): ToggleElement? = elements().filterIsInstance<ToggleElement>().lastOrNull()
    fun description(): String? = contentDescription ?: elements().filterIsInstance<SemanticsElement>().mapNotNull { it.contentDescription }.lastOrNull()
    fun isChecked(): Boolean? = checked ?: toggleHandler()?.value ?: elements().filterIsInstance<SemanticsElement>().mapNotNull { it.checked }.lastOrNull()
    fun isSelected(): Boolean? = selected ?: elements().filterIsInstance<SemanticsElement>().mapNotNull { it.selected }.lastOrNull()
    fun isEnabled(): Boolean = enabled && elements().filterIsInstance<ClickElement>().all { it.enabled } && (toggleHandler()?.enabled ?: true)

    fun kindName(): String {
        if (kind != "Layout") return kind
        val p = measurePolicy ?: return kind
        return (p as? NamedPolicy)?.policyName ?: kind
    }

    /** One line: kind, text or description, flags, [click]. */
    fun line(): String {
        val sb = StringBuilder(kindName())
        text?.let { sb.append(" \"").append(it).append('"') }
        description()?.let { sb.append(" desc=\"").append(it).append('"') }
        if (!isEnabled()) sb.append(" disabled")
        isChecked()?.let { sb.append(if (it) " checked" else " unchecked") }
        if (isSelected() == true) sb.append(" selected")
        if (clickHandler() != null || onToggle != null || toggleHandler() != null) sb.append(" [click]")
        if (onTextChange != null) sb.append(" [input]")
        return sb.toString()
    }

    fun dump(sb: StringBuilder, depth: Int) {
        repeat(depth) { sb.append("  ") }
        sb.append(line()).append('\n')
        for (c in children) c.dump(sb, depth + 1)
    }

    fun dump(): String = StringBuilder().also { dump(it, 0) }.toString()

    fun walk(): Sequence<LayoutNode> = sequence {
        yield(this@LayoutNode)
        for (c in children) yieldAll(c.walk())
    }

    override fun toString() = line()
}

/** A measure policy that names the layout it stands for (Row, Column, Box ...). */
interface NamedPolicy {
    val policyName: String
}
