/*
 * The foreground flag under the name the screens read: enabledFlow is ForegroundState.isForeground
 * itself, true while MainActivity is resumed. Infinite animations (spinners, the connecting ring,
 * a testing pulse) run only while it is true, and the keep-alive checks recount when it changes.
 */
package app.pairing;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NoticeFlows {
    public static final MutableStateFlow<Boolean> enabledFlow = ForegroundState.isForeground;

    private NoticeFlows() {
    }
}
