/*
 * The colour of a latency on the proxies page (ProxyScreenKt.latencyColor, which LatencyText uses),
 * in the bands of the latency-test settings in force, as the latency chart colours its dots.
 */
@file:JvmName("ProxyScreenKt")
@file:JvmMultifileClass

package app.proxy

import app.settings.theme.ColorTokens
import app.shared.model.TestSettings

/**
 * Good below the low band, fair up to and including the medium band, poor above it; no latency
 * gives the unspecified colour.
 */
fun latencyColor(latency: Int?, composer: J.o_2): Long {
    val settings = composer.l(latencyThresholds) as TestSettings
    return when {
        latency == null -> c0.n_2.b
        latency < settings.lowLatency -> ColorTokens.primaryColor
        latency <= settings.mediumLatency -> ColorTokens.tertiaryColor
        else -> ColorTokens.errorColor
    }
}
