/*
 * Runs a suspending pairing handshake whose only shared state with the UI is the pairPrompt flow.
 * Each round posts a prompt and suspends until the UI completes its deferred. The entered code is
 * then turned into a key, an HMAC proof over the current nonce is signed with it, and the proof is
 * submitted. Every submit result either ends the call with a PairOutcome or loops back to prompt
 * again with an error message. The loop repeats only after a wrong code or, on the retry path,
 * after a fresh nonce is fetched.
 */
package app.pairing

import app.factory.ApiClient
import app.factory.PairNonceResult
import app.factory.PairProofResult
import app.shared.model.RouterInfo
import app.shared.model.SubscriptionCrypto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.ExperimentalEncodingApi

class SyncManager {
    val code = MutableStateFlow<String?>(null)

    /** The pending pair prompt; the UI completes its deferred with the entered code, or null on cancel. */
    val pairPrompt = MutableStateFlow<PairPrompt?>(null)

    val deepLinkChannel = MutableStateFlow<String?>(null)

    /**
     * Run the HMAC pairing handshake against [router], prompting for a code
     * again after a wrong code, or after an expired nonce when [isRetry]
     * (a fresh nonce is requested first).
     */
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun pairWithRouter(
        client: ApiClient,
        router: RouterInfo,
        initialInput: String,
        method: String,
        attempt: String,
        isRetry: Boolean,
    ): PairOutcome {
        // On the retry path awaitSyncReady runs before the first prompt and again after every
        // reply, so key derivation never starts before it returns.
        if (isRetry) awaitSyncReady()
        // The nonce stays the same across wrong-code rounds and is replaced only when an expired
        // nonce is refreshed.
        var nonce = initialInput
        var error: String? = null
        val cancelledString = if (isRetry) "settings.syncCancelled" else "pair.cancelled"

        while (true) {
            // A CompletableDeferred completes only once, so each round needs a new one; reusing
            // the old one would make await return the previous answer at once.
            val reply = CompletableDeferred<String?>()
            pairPrompt.value = PairPrompt(method, error, isRetry, reply)
            // A null reply means the user cancelled, which ends the call with an Info notice
            // rather than an Error.
            val result = reply.await()
                ?: return PairOutcome.FailedWithNotice(
                    Notice(NoticeKind.Info, translate(cancelledString)),
                )
            if (isRetry) awaitSyncReady()

            // Without a method the salt is bound to the router and the nonce.
            val salt = if (attempt.isEmpty()) {
                "openbox-pair:${router.id}:$nonce".encodeToByteArray()
            } else {
                // This salt takes only the router id and attempt, so the derived key does not
                // change when the nonce is refreshed.
                SubscriptionCrypto.methodSalt(router.id, attempt)
            }
            // Key derivation runs on Dispatchers.Default, so the caller's dispatcher is not
            // blocked while it works.
            val deviceId = withContext(Dispatchers.Default) {
                SubscriptionCrypto.deriveKey(result, salt)
            }
            // The proof is an HMAC-SHA256 over the nonce, keyed with the derived key.
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(deviceId, "HmacSHA256"))
            val authKey = mac.doFinal("openbox-pair-v1:".plus(nonce).encodeToByteArray())
            // HMAC-SHA256 always yields 32 bytes, so the proof is a fixed-length base64 string.
            val proof = SubscriptionCrypto.base64.encode(authKey)
            when (val submit = client.submitPairProof(router, nonce, proof, attempt)) {
                is PairProofResult.SealedOk -> {
                    // The sealed payload is decrypted with the same derived key, so a wrong key
                    // shows up here as a null result.
                    val decrypted = SubscriptionCrypto.decryptString(deviceId, submit.plain)
                    if (decrypted == null) {
                        return PairOutcome.FailedWithNotice(
                            Notice(NoticeKind.Error, translate("import.badConfig")),
                        )
                    }
                    return PairOutcome.OkWithPlain(decrypted)
                }
                is PairProofResult.WrongCode -> {
                    // The message is stored rather than returned, and it appears in the next
                    // round's prompt with the same nonce.
                    error = translate("pair.wrongRemaining", "n" to submit.remaining)
                }
                is PairProofResult.Locked -> {
                    // This is ceiling division, so a partial minute counts as a whole one: 61
                    // seconds gives (61+59)/60 = 2, 60 gives 1, and 0 gives 0.
                    val minutes = (submit.retryAfterSeconds + 59) / 60
                    return PairOutcome.FailedWithNotice(
                        Notice(
                            NoticeKind.Error,
                            translate("pair.locked", "min" to minutes),
                        ),
                    )
                }
                // An expired nonce is recoverable only on the retry path; a first-time pairing
                // fails outright.
                PairProofResult.Expired -> {
                    if (!isRetry) return PairOutcome.FailedWithNotice(
                        Notice(NoticeKind.Error, translate("pair.expired")),
                    )
                    // A stale nonce is re-requested and the user is asked again.
                    when (val fresh = client.requestPairNonce(router, attempt)) {
                        is PairNonceResult.Ok -> {
                            nonce = fresh.nonce
                            error = translate("pair.changed")
                        }
                        else -> return PairOutcome.FailedWithNotice(nonceFailureNotice(fresh))
                    }
                }
                // The remaining results are terminal, each mapped to its own Error notice without
                // prompting again.
                PairProofResult.NoGrant ->
                    return PairOutcome.FailedWithNotice(
                        Notice(
                            NoticeKind.Error,
                            translate("import.syncDisabled"),
                        ),
                    )
                PairProofResult.Conflict ->
                    return PairOutcome.FailedWithNotice(
                        Notice(
                            NoticeKind.Error,
                            translate("profile.unpaired"),
                        ),
                    )
                PairProofResult.Failure ->
                    return PairOutcome.FailedWithNotice(
                        Notice(NoticeKind.Error, translate("import.routerUnreachable")),
                    )
            }
        }
    }
}
