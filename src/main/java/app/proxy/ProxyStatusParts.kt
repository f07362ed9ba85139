/*
 * Two composables of ProxyScreenKt (statusIndicator, statusIcon: enabled, active and a click action), reached only
 * from their own restarts (MultiActionLambda variants 2 and 3, which nothing builds); what they draw is not known,
 * so they draw nothing.
 */
@file:JvmName("ProxyScreenKt")
@file:JvmMultifileClass

package app.proxy

fun statusIndicator(enabled: Boolean, active: Boolean, onClick: f3.a_2, composer: J.o_2, changed: Int) {
}

fun statusIcon(enabled: Boolean, active: Boolean, onClick: f3.a_2, composer: J.o_2, changed: Int) {
}
