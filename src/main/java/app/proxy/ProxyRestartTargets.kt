/*
 * Composables of the proxies page whose bodies are not in the tree: only their restart lambdas
 * (ActionLambda, ActionDispatchLambda kind 8, ArgumentedLambda kind 3) call them, under these names
 * and with a composer and changed flags, so they take them and draw nothing.
 */
@file:JvmName("ProxyScreenKt")
@file:JvmMultifileClass

package app.proxy

import androidx.compose.runtime.Composer

/** The row that opens the domain drill (onClick). */
fun domainDrillItem(onClick: Any?, composer: Composer, changed: Int) {
}

/** The pairing row (a list and its content lambda). */
fun pairRow(items: List<*>, content: Any?, composer: Composer, changed: Int) {
}

/** A proxy entry's row (a ProxyRow; ArgumentedLambda kind 3). */
fun ProxyEntryRow(entry: Any?, composer: Composer, changed: Int) {
}
