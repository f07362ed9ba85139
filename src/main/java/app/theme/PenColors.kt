/*
 * The penetration panel's theme: the colours of its rows and headers, taken from the app's palette
 * (DialogColors), and the horizontal padding of its content.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.settings.theme.ShapeTokens

class PenColors(
    val surface: Color,
    val surfaceVariant: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val onSurfaceMuted: Color,
)

@Composable
fun penColors(): PenColors {
    val colors = ShapeTokens.currentColors(currentComposer as J.o_2)
    return PenColors(
        Color(colors.cardBackground.toULong()),
        Color(colors.surface.toULong()),
        Color(colors.textColor.toULong()),
        Color(colors.textSecondary.toULong()),
        Color(colors.mutedText.toULong()),
    )
}

val contentPadding: Dp = ShapeTokens.contentPadding.dp
