/*
 * SyncManager's name for the token a latency load is started with: the ProfileHolder that carries
 * the tunnel source of that moment.
 */
package app.pairing

typealias ConnectionToken = ProfileHolder
