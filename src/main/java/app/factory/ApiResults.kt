/*
 * The answers of ApiClient's calls under the names its callers use. fetchConfig answers a
 * FetchResult (BodyOk carries the config), requestPairNonce a NonceResult (ReadyState carries the
 * nonce; the failures are app.router's), and submitPairProof an UnlockResult (SealedOk,
 * WrongCodeState, LockedState or one of the objects here).
 */
package app.factory

import app.router.RouterSyncDisabled
import app.router.RouterUnpaired

typealias ConfigFetchResult = FetchResult
typealias ConfigResult = BodyOk
typealias ConfigFetched = BodyOk

/** The router answered 404 "unpaired". */
object Unpaired : FetchResult
typealias FlagRef = Unpaired
typealias NotFound = Unpaired

/** The router answered 403 "disabled". */
object SyncDisabled : FetchResult
typealias Forbidden = SyncDisabled
typealias Rejected = SyncDisabled

/** Any other answer, or none. */
object Unavailable : FetchResult
typealias RouterUnreachable = Unavailable

typealias NonceDisabled = RouterSyncDisabled
typealias NonceUnpaired = RouterUnpaired

/** No nonce: the router could not be reached or answered something else. */
object NonceRecord : NonceResult

typealias SubmitResult = UnlockResult

/** The nonce is no longer valid (410). */
object Expired : UnlockResult

/** The router answered 403 "disabled". */
object ProofDisabled : UnlockResult

/** The router answered 404 "unpaired". */
object ProofUnpaired : UnlockResult

/** The router could not be reached, or its answer carried nothing usable. */
object Unreachable : UnlockResult
