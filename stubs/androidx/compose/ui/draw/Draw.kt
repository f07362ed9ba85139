// Stands in for Compose's draw modifiers (alpha, clip, paint): plain elements, since nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.DrawElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.PlainElement
import androidx.compose.ui.graphics.Shape

fun Modifier.alpha(alpha: Float): Modifier = CombinedModifier.with(this, PlainElement("alpha", listOf(alpha)))
fun Modifier.clip(shape: Shape): Modifier = CombinedModifier.with(this, PlainElement("clip", listOf(shape)))
fun Modifier.clipToBounds(): Modifier = CombinedModifier.with(this, PlainElement("clipToBounds"))
fun Modifier.drawBehind(onDraw: Any): Modifier = CombinedModifier.with(this, DrawElement(onDraw))
/**
 * Only the painter is kept, and size, alignment, scale, alpha and color filter are dropped, unlike
 * Compose, which applies them.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.paint(painter: Any, sizeToIntrinsics: Boolean = true, alignment: Any? = null, contentScale: Any? = null,
                   alpha: Float = 1f, colorFilter: Any? = null): Modifier = CombinedModifier.with(this, PlainElement("paint", listOf(painter)))
