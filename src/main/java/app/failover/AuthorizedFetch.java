/*
 * Suspend block that adds a bearer `Authorization` header built from the owner's token to a
 * request builder. It runs the request on the shared `HttpDefaults.client` with a per-call timeout
 * and hands the response to `handler`, returning whatever the handler returns. While the call
 * runs, completion of the scope's job cancels it. The response is closed after the handler, and
 * the completion hook is disposed on every exit path.
 */
package app.failover;

import callbacks.CancelCallback;

import calls.HttpCall;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import coroutines.Coroutines;

import http.HttpClient;
import okhttp3.Response;

import okhttp3.Request;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.TimeUnit;

public final class AuthorizedFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Request.Builder client;
    public final ProxyControllerClient credentials;
    public final long timeoutMillis;
    public final Function1 handler;
    public Object result;

    public AuthorizedFetch(Request.Builder requestBuilder, ProxyControllerClient proxyControllerClient, long timeoutMillis, Function1 action, Continuation continuation) {
        super(2, continuation);
        this.client = requestBuilder;
        this.credentials = proxyControllerClient;
        this.timeoutMillis = timeoutMillis;
        this.handler = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy bound to the given scope and starts it with `Unit`,
        // so one instance can be launched more than once.
        return ((AuthorizedFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuthorizedFetch authorizedFetch = new AuthorizedFetch(this.client, this.credentials, this.timeoutMillis, this.handler, continuation);
        // The scope is stored in `result` and read back as the `CoroutineScope` at the start of
        // `invokeSuspend`.
        authorizedFetch.result = obj;
        return authorizedFetch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume value is rethrown here before any request is built.
            ResultKt.throwOnFailure(obj);

            Object g;
            CoroutineScope appScope = (CoroutineScope) this.result;
            HttpClient client = HttpDefaults.client;
            String authorization = "Bearer " + this.credentials.token;
            Request.Builder minDistance = this.client;
            // The header is added to the caller's builder in place, not to a copy, so the builder
            // carries it after this block returns.
            minDistance.header("Authorization", authorization);
            Request request = minDistance.build();

            HttpCall call = new HttpCall(client, request);
            // Converting milliseconds to milliseconds leaves the value unchanged; `timeoutMillis`
            // is applied as the call's timeout.
            call.timeout.set(TimeUnit.MILLISECONDS.convert(this.timeoutMillis, TimeUnit.MILLISECONDS));

            // The scope may have no job; then no hook is installed and the call is not cancelled
            // with the scope.
            Job global = (Job) appScope.getCoroutineContext().get(Job.Key);

            // Cancels the call when the surrounding job completes.
            DisposableHandle handle = global != null ? global.invokeOnCompletion(new CancelCallback(18, call)) : null;

            try {
                try {
                    Response response = call.execute();
                    Function1 handler = this.handler;

                    try {
                        g = handler.invoke(response);
                    } catch (Throwable th) {
                        // If the handler throws, the response is still closed, with any close
                        // failure attached to the handler's throwable, before that throwable
                        // propagates.
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                } catch (Exception e) {
                    // Before the failure is rethrown, the scope's context is checked to be still
                    // active.
                    Coroutines.ensureActive(appScope.getCoroutineContext());
                    throw e;
                }
            } catch (Throwable th2) {
                // The hook is disposed on failure as well as on success, so a finished job cannot
                // later cancel a call that is already done.
                if (handle != null) {
                    handle.dispose();
                }

                throw th2;
            }
            if (handle != null) {
                handle.dispose();
            }
            return g;
        } catch (Throwable undeclared) {
            // Checked exceptions from the call or the handler pass through unwrapped even though
            // `invokeSuspend` declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to `T` is erased at runtime, so the original throwable is thrown as is. The
        // return type lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }

}
