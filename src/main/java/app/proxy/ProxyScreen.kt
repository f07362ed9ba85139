/*
 * The proxies page's composables (ProxyScreenKt). Only the members that built files call are here.
 */
package app.proxy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import app.ui.screen.MultiCaseLambda

/** An empty slot in the proxies page; its restart lambda is MultiCaseLambda kind 2. */
fun placeholder(changed: Int, composer: J.o_2) {
    composer.U(-1559541052)
    if (changed == 0 && composer.y()) {
        composer.O()
    } else {
        Spacer(Modifier)
    }
    composer.s()?.d = MultiCaseLambda(changed, 2)
}
