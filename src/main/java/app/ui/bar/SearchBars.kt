/*
 * The search bar of a page header band: a text field showing the hint while empty, a search
 * button (onSearch), a clear button while there is text (onClear), the count when above zero and
 * the caller's trailing content.
 */
@file:JvmName("SearchBars")

package app.ui.bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.layout.TextFields
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

fun searchBar(
    text: String,
    onTextChange: f3.c_2,
    hint: String,
    onSearch: f3.a_2,
    onClear: f3.a_2,
    modifier: V.p_2?,
    enabled: Boolean,
    elevation: Float,
    count: Int,
    trailing: R.d_2?,
    composer: J.o_2,
    changed: Int,
    defaults: Int,
) {
    Layouts.layout(composer, Layouts.rowPolicy(null, null), modifier) {
        val placeholder = object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(inner: Any?, c: Any?, flags: Any?): Any? {
                if (text.isEmpty()) Layouts.leaf(composer, "Text", hint, null)
                return Unit
            }
        }
        TextFields.textField(composer, text, onTextChange, null, enabled, placeholder)
        if (count > 0) Layouts.leaf(composer, "Text", count.toString(), null)
        Layouts.leaf(composer, "Button", null, Modifier.semantics { contentDescription = "search" }
            .clickable { onSearch.invoke() })
        if (text.isNotEmpty()) {
            Layouts.leaf(composer, "Button", null, Modifier.semantics { contentDescription = "clear" }
                .clickable { onClear.invoke() })
        }
        trailing?.invoke(composer, 0)
    }
}
