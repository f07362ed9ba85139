// Stands in for androidx.activity.compose's setContent: composes into a ComposeView set as the activity's content view.
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import android.app.Activity
import androidx.compose.ui.platform.ComposeView

/** content is a composable lambda (of the composer and the changed flags from Java, of nothing from Kotlin). */
@Suppress("UNUSED_PARAMETER")
fun Activity.setContent(parent: Any? = null, content: Any) {
    val existing = (findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView)
    val view = existing ?: ComposeView(this).also { setContentView(it) }
    view.setContent(content)
}
