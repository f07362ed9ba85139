// Stands in for Compose's TextStyle and TextMeasurer: values are kept, nothing is laid out.
package androidx.compose.ui.text

import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Equality here is by identity, and there is no copy or merge, unlike Compose's TextStyle.
 */
class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
)

class TextMeasurer

fun rememberTextMeasurer(): TextMeasurer = remember { TextMeasurer() }
