// Stands in for Compose's semantics: the description, role and states that the screen dump and the driver read.
package androidx.compose.ui.semantics

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement

@JvmInline
value class Role(val value: Int) {
    override fun toString() = when (value) {
        0 -> "Button"; 1 -> "Checkbox"; 2 -> "Switch"; 3 -> "RadioButton"; 4 -> "Tab"; 5 -> "Image"; 6 -> "DropdownList"
        else -> "Role($value)"
    }

    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

class SemanticsPropertyReceiver {
    internal var description: String? = null
    internal var roleValue: Role? = null
    internal var selectedValue: Boolean? = null
    internal var testTagValue: String? = null
}

/**
 * Reading these properties gives a default here (empty text, Button, false), while Compose's
 * semantics getters throw instead.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = description ?: ""
    set(value) { description = value }

var SemanticsPropertyReceiver.role: Role
    get() = roleValue ?: Role.Button
    set(value) { roleValue = value }

var SemanticsPropertyReceiver.selected: Boolean
    get() = selectedValue ?: false
    set(value) { selectedValue = value }

var SemanticsPropertyReceiver.testTag: String
    get() = testTagValue ?: ""
    set(value) { testTagValue = value }

/**
 * mergeDescendants is ignored here, so descendants' semantics are not merged as Compose would
 * merge them.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val r = SemanticsPropertyReceiver().apply(properties)
    return CombinedModifier.with(this, SemanticsElement(r.description, r.roleValue?.toString(), r.selectedValue, null, r.testTagValue))
}
