// SystemBars, the root's status-bar icon colour, in the same multifile UiHelpers class as UiHelpers.kt.
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.compose.unit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import app.ui.screen.WindowActionLambda

/** After each pass, sets the status bar to light (dark icons) or dark appearance on the hosting activity's window. */
@Composable
fun SystemBars(lightStatusBar: Boolean) {
    val view = LocalView.current
    SideEffect { WindowActionLambda(0, view, lightStatusBar).invoke() }
}
