/*
 * Suspendable block that turns a scanned PairingCode into a usable one. A code with no encrypted
 * payload is returned as is, unless its value is also empty. Otherwise the payload is decrypted
 * with a key derived from the given secret and a salt built from the device id and version. The
 * code is returned only if the decrypted text parses as a known format.
 */
package app.pairing;

import java.util.Set;

import kotlin.coroutines.Continuation;

import core.Results;
import kotlin.Unit;

import coroutine.SuspendBlock;

import kotlinx.coroutines.CoroutineScope;

import domain.CodeCipher;
import domain.CodeFormats;
import domain.PairingCode;

import functions.ComposableAction;

import patterns.TextRule;

import runtime.Lang;

public final class ResolveCodeAction extends SuspendBlock implements ComposableAction {
    public final PairingCode request;
    public final String key;

    public ResolveCodeAction(PairingCode request, String key, Continuation continuation) {
        this.request = request;
        this.key = key;
        super(2, continuation);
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
        PairingCode request = this.request;
        return new ResolveCodeAction(request, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Results.throwOnFailure(data);
        Set formats = CodeFormats.known;
        PairingCode code = this.request;
        Lang.checkParameter(code, "code");

        String payload = code.payload;
        // An empty payload together with an empty value gives null. An empty payload with a value
        // returns the code unchanged and skips decryption entirely.
        if (payload.length() == 0) {
            return (code.value.length() == 0) ? null : code;
        }

        // Decrypt the payload with a key derived from the given secret
        TextRule rule = CodeCipher.format;
        String apiKey = code.device.id;
        int algorithm = code.version;
        // The salt is computed from the code's device id and version field, not from the secret.
        byte[] salt = CodeCipher.salt(apiKey, algorithm);
        String key = this.key;
        String resolved = CodeCipher.decrypt(CodeCipher.deriveKey(200000, key, salt), code.payload);

        // A null result from decrypt rejects the code, and the block returns null.
        if (resolved != null) {
            Object result = CodeFormats.parse(resolved);
            PairingCode mapped = (result != null) ? code : null;
            // On success, a copy of the original code carrying the decrypted text is returned.
            // Text that does not parse as a known format gives null.
            return (mapped != null) ? PairingCode.copy(mapped, resolved, 110) : null;
        }
        return null;
    }
}
