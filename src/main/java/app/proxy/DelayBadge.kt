/*
 * The delay badge of a node in a group's child row (ProxyScreenKt.delayBadge, which ContentRenderer
 * kind 1 draws and DispatchLambda2 kind 1 replays): the node's latency as ProxyWidgets.latencyBadge
 * shows it, clicking runs onClick; the flag marks a node of the selected container, drawn with the
 * highlight border instead of the outline.
 */
@file:JvmName("ProxyScreenKt")
@file:JvmMultifileClass

package app.proxy

import app.settings.theme.ShapeTokens

fun delayBadge(latency: Int?, selected: Boolean, onClick: f3.a_2, composer: J.o_2, changed: Int) {
    val colors = ShapeTokens.currentColors(composer)
    ProxyWidgets.latencyBadge(latency, false, onClick, if (selected) colors.highlight else colors.outline, null, composer, 0, 0x10)
}
