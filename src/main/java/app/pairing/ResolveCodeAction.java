/*
 * Suspendable block that turns a share code into a usable one. A code with no session is returned
 * as is, unless its link is also empty. Otherwise the session is decrypted with a key derived from
 * the given secret and a salt built from the router id and share id. The code is returned, with
 * the decrypted text as its link, only if that text parses as a proxy link.
 */
package app.pairing;

import kotlin.coroutines.Continuation;

import core.Results;
import kotlin.Unit;

import coroutine.SuspendBlock;

import kotlinx.coroutines.CoroutineScope;

import app.shared.model.AppShareCode;
import app.shared.model.ShareLinkParser;
import app.shared.model.SubscriptionCrypto;

import functions.ComposableAction;

import runtime.Lang;

public final class ResolveCodeAction extends SuspendBlock implements ComposableAction {
    public final AppShareCode request;
    public final String key;

    public ResolveCodeAction(AppShareCode request, String key, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.key = key;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        CoroutineScope scope = (CoroutineScope) firstArg;
        // Runs a fresh copy bound to the given continuation and returns its result, which is a
        // PairingCode or null.
        return ((ResolveCodeAction) create((Continuation) secondArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        AppShareCode request = this.request;
        return new ResolveCodeAction(request, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Results.throwOnFailure(data);
        AppShareCode code = this.request;
        Lang.checkParameter(code, "code");

        String payload = code.session;
        // An empty payload together with an empty value gives null. An empty payload with a value
        // returns the code unchanged and skips decryption entirely.
        if (payload.length() == 0) {
            return (code.link.length() == 0) ? null : code;
        }

        // Decrypt the payload with a key derived from the given secret
        String apiKey = code.router.id;
        String sid = code.sid;
        // The salt is computed from the code's router id and share id, not from the secret.
        byte[] salt = SubscriptionCrypto.shareSeed(apiKey, sid);
        String key = this.key;
        String resolved = SubscriptionCrypto.decryptString(SubscriptionCrypto.deriveKey(200000, key, salt), code.session);

        // A null result from decrypt rejects the code, and the block returns null.
        if (resolved != null) {
            Object result = ShareLinkParser.parseLink(resolved);
            AppShareCode mapped = (result != null) ? code : null;
            // On success, a copy of the original code carrying the decrypted text is returned.
            // Text that does not parse as a known format gives null.
            return (mapped != null) ? new AppShareCode(resolved, mapped.router, mapped.sid, mapped.icon, mapped.session, mapped.name, mapped.gen) : null;
        }
        return null;
    }
}
