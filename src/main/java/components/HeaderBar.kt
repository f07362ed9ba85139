/*
 * The page header band (NavyBand) and the padding of a page's list, as the pages' Kotlin forms call
 * them. The band's content is a RowScope (scope.CardScope in Java, e.g. RouteLambda kind 3: the
 * app icon, the title that takes the remaining width, the profile chips).
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.settings.theme.ShapeTokens

/**
 * A full-width band on the bar background that reaches under the status bar; its content sits in
 * one row, centred vertically, 16dp from the sides.
 */
@Composable
fun HeaderBar(content: @Composable RowScope.() -> Unit) {
    val colors = ShapeTokens.currentColors(currentComposer as J.o_2)
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(colors.barBackground.toULong()))
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/** The padding around a page's list: 16dp on every side. */
fun listPadding(): Dp = 16.dp
