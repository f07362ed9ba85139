/*
 * The proxies page's composables (ProxyScreenKt). Only the members that built files call are here;
 * the delay tests, which need the page's chain, are in ProxyTests.kt of the same class.
 */
@file:JvmName("ProxyScreenKt")
@file:JvmMultifileClass

package app.proxy

import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import app.shared.model.TestSettings
import app.ui.screen.MultiCaseLambda

/**
 * The latency-test settings in force (probe URLs, timeout, the low and medium latency bands); the
 * built-in TestSettings unless a page provides the profile's own.
 */
val latencyThresholds: J.W0<TestSettings> = J.W0<TestSettings>({ TestSettings() })

/** The proxy data that the root provides to the pages (ScreenLambda); none outside it. */
val LocalProxyData: J.W0<Any?> = J.W0<Any?>({ null })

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

/**
 * The chevron that opens or closes a group's pen section (ToggleContent; FlagLambda replays it): a
 * clickable icon, selected while open.
 */
fun expandArrow(expanded: Boolean, onClick: () -> Unit, composer: J.o_2, changed: Int) {
    val icon = Layouts.leaf(composer, "Icon", null, i3.a_2.A(Modifier, true, null, onClick, 0))
    icon.contentDescription = if (expanded) "ic_chevron_down" else "ic_chevron_right"
    icon.selected = expanded
}
