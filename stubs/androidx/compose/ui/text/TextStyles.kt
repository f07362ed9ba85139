// Stands in for Compose's TextStyle (a D0.P_2, the Java name) and TextMeasurer (a D0.N_2, the Java name): values are kept, nothing is laid out.
package androidx.compose.ui.text

import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) : D0.P_2(color.value.toLong(), fontSize.packedValue, fontWeight, letterSpacing.packedValue, textAlign?.value ?: 0,
    lineHeight.packedValue, if (textAlign == null) 1 shl 15 else 0)

/** The Java name's fields hold the density and direction; the font resolver is only a type here. */
class TextMeasurer(
    density: P0.c_2 = androidx.compose.ui.platform.DensityImpl(1f, 1f),
    layoutDirection: P0.m_2 = P0.m_2.Ltr,
) : D0.N_2(null, density, layoutDirection, 8)

fun rememberTextMeasurer(): TextMeasurer = remember { TextMeasurer() }
