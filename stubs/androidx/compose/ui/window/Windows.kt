// Stands in for Compose's Dialog and Popup: a node on top of the tree (the root holds it after the content), dismissed by back.
package androidx.compose.ui.window

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.layout.PolicyImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

object Windows {
    /** A window node of kind ("Dialog", "Popup", "Sheet") on top of the tree; content runs inside it. */
    @JvmStatic fun window(composer: Composer, kind: String, onDismissRequest: (() -> Unit)?, dismissOnBack: Boolean, content: () -> Unit) {
        if (onDismissRequest != null && dismissOnBack) BackHandler(onBack = onDismissRequest)
        Layouts.layout(composer, PolicyImpl(kind, null, null), Modifier) {
            val node = composer.currentNode()
            node.overlay = true
            node.onDismiss = onDismissRequest
            content()
        }
    }

    /** For Java callers: content is a composable lambda of the composer and the changed flags. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun window(composer: Composer, kind: String, onDismissRequest: Any?, content: Any) {
        val dismiss = onDismissRequest as Function0<Any?>?
        window(composer, kind, dismiss?.let { d -> { d.invoke(); Unit } }, true) {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) =
    Windows.window(currentComposer, "Dialog", onDismissRequest, properties.dismissOnBackPress, content)

@Suppress("UNUSED_PARAMETER")
fun Popup(alignment: Alignment = Alignment.TopStart, onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(),
          content: () -> Unit) =
    Windows.window(currentComposer, "Popup", onDismissRequest, properties.dismissOnBackPress, content)
