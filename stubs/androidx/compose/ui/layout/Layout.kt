// Stands in for Compose's Layout and ContentScale: a plain node, nothing is measured.
package androidx.compose.ui.layout

import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.layout.PolicyImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
        val FillHeight: ContentScale = Named("FillHeight")
        val FillWidth: ContentScale = Named("FillWidth")
        val Inside: ContentScale = Named("Inside")
        val None: ContentScale = Named("None")
        val FillBounds: ContentScale = Named("FillBounds")
    }

    private class Named(val name: String) : ContentScale {
        override fun toString() = name
    }
}

/** Layout(modifier, measurePolicy): a node with no content. */
fun Layout(modifier: Modifier = Modifier, measurePolicy: Any?) =
    Layouts.layout(currentComposer, measurePolicy as? PolicyImpl ?: PolicyImpl("Layout", null, null), modifier, null)

/** Layout(content, modifier, measurePolicy): a node whose content runs inside it. */
fun Layout(content: () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any?) =
    Layouts.layout(currentComposer, measurePolicy as? PolicyImpl ?: PolicyImpl("Layout", null, null), modifier, content)
