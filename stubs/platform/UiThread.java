// Stands in for Compose's FontCacheManagementDispatcher (AndroidUiDispatcher.Main on Android) under the name platform.UiThread.dispatcher.
package platform;

import kotlin.coroutines.CoroutineContext;

public final class UiThread {
    public static final CoroutineContext dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main;

    private UiThread() {
    }
}
