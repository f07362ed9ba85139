/*
 * Why a router refused a pairing nonce: the failures of ApiClient.requestPairNonce, which
 * SyncManager turns into notices.
 */
package app.router

import app.factory.NonceResult

typealias RouterFailure = NonceResult

/** 403 "disabled": the router does not sync this client. */
object RouterSyncDisabled : NonceResult

/** 404 "unpaired": the router no longer knows this client. */
object RouterUnpaired : NonceResult

/** Any other 404: the router has no such endpoint and needs an update. */
object RouterUpdateRequired : NonceResult
