/*
 * A holder of the tunnel status that its readers observe; UiHelpers.resetToIdle puts it back to
 * Idle (BoxState.Idle).
 */
package status

import app.pairing.BoxState
import kotlinx.coroutines.flow.MutableStateFlow

interface StateHolder {
    val state: MutableStateFlow<BoxState>
}
