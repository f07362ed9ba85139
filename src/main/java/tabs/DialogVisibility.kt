/*
 * The rules and dns tabs of the nodes page (ActionHandler.policyTabs). Their bodies are not in the
 * tree yet, so both draw nothing.
 */
package tabs

import app.pairing.SyncManager

object DialogVisibility {
    @JvmStatic
    fun rulesTab(model: SyncManager, composer: androidx.compose.runtime.Composer?, changed: Int) {
    }

    @JvmStatic
    fun dnsTab(model: SyncManager, composer: androidx.compose.runtime.Composer?, changed: Int) {
    }
}
