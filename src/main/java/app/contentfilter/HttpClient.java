/*
 * Turns an HttpRequest into a call on the HTTP client and suspends until BackgroundTask delivers
 * the result. performRequest builds the body and headers and derives a per-request client that
 * carries the proxy and the three timeouts. It then hooks the continuation's cancellation and
 * posts a kind-0 BackgroundTask to the executor that the static block picks once.
 */
package app.contentfilter;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import coroutines.DispatchersHolder;
import coroutines.DispatchingExecutor;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import coroutines.ResumableContinuation;
import http.Client;
import http.ClientBuilder;
import http.ContentType;
import http.ContentTypeParser;
import httpcall.HttpCall;
import httputil.HttpChecks;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import request.OutgoingRequest;
import requestbody.SearchQuery;
import requestbuilder.FetchContentFilterContinuation;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * HTTP client with timeouts.
 *
 * The blocking call runs on a shared executor so the coroutine is never blocked;
 * cancelling the coroutine cancels the call.
 */
public abstract class HttpClient {
    /**
     * Base client built once; each request derives a builder from it with newBuilder instead of
     * changing it.
     */
    public static final Client client;

    public static final Executor executor;

    public static final Object performRequest(HttpRequest request, Continuation completion) {
        // The continuation wraps the intercepted completion, so resuming it from the executor
        // thread goes back through the coroutine's own dispatcher.
        ResumableContinuation continuation = new ResumableContinuation(1, IntrinsicsKt.intercepted(completion));
        continuation.initCancellability();
        byte[] body = request.body;
        String method = request.method;
        SearchQuery requestBody;
        if (body != null) {
            String contentType = request.contentType;
            ContentType parsed;
            // An unparsable content type is not an error: the body is then sent with no media
            // type.
            if (contentType != null) {
                Pattern contentTypePattern = ContentType.PATTERN;
                try {
                    parsed = ContentTypeParser.parse(contentType);
                } catch (IllegalArgumentException e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }

            int length = body.length;
            HttpChecks.checkOffsetAndCount(body.length, 0, length);
            requestBody = new SearchQuery(parsed, length, body, 3);
        } else if (!ArraysKt.toSet(new String[]{"POST", "PUT", "PATCH"}).contains(method)) {
            // Reached only for methods other than POST, PUT and PATCH when no body is given; those
            // three instead get the empty body below.
            requestBody = null;
        } else {
            byte[] emptyBody = new byte[0];
            long zero = 0L;
            HttpChecks.checkOffsetAndCount(zero, zero, zero);
            requestBody = new SearchQuery(null, 0, emptyBody, 3);
        }

        FetchContentFilterContinuation rb = new FetchContentFilterContinuation();
        rb.url(request.url);
        Iterator headerIterator = request.headers.entrySet().iterator();

        while (headerIterator.hasNext()) {
            Map.Entry header = (Map.Entry)headerIterator.next();
            rb.addHeader((String)header.getKey(), (String)header.getValue());
        }

        rb.method(method, requestBody);
        OutgoingRequest okRequest = rb.build();
        ClientBuilder builder = client.newBuilder();
        Integer proxyPort = request.proxyPort;
        Proxy proxy;
        // A proxy port routes the call through an HTTP proxy on the loopback address; without one
        // the call goes direct.
        if (proxyPort != null) {
            int port = proxyPort.intValue();
            proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port));
        } else {
            proxy = Proxy.NO_PROXY;
        }

        // The route database is reset only when the proxy differs from the base builder's, so
        // routes learned for another proxy are not reused.
        if (!Intrinsics.areEqual(proxy, builder.proxy)) {
            builder.routeDatabase = null;
        }

        builder.proxy = proxy;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // All three timeouts are taken in milliseconds, so a writeTimeout of 8000 becomes eight
        // seconds.
        builder.connectTimeout(request.connectTimeout, unit);
        builder.readTimeout(request.readTimeout, unit);
        long writeTimeout = request.writeTimeout;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.writeTimeout = HttpChecks.checkDuration(writeTimeout, unit);
        Client localClient = new Client(builder);
        HttpCall call = new HttpCall(localClient, okRequest);
        // The handler is registered before the task is posted, so a cancellation that arrives
        // while the call runs still cancels it.
        continuation.invokeOnCancellation(new ActionCallback(0, call));
        BackgroundTask task = new BackgroundTask(call, continuation, 0);
        executor.execute(task);
        // Returns the coroutine-suspended marker while the call is pending, or the result if the
        // task has already resumed the continuation.
        return continuation.getResult();
    }

    static {
        Client defaultClient = new Client(new ClientBuilder());
        client = defaultClient;
        // Touches the dispatcher holder first so it is initialized.
        CoroutineDispatcher defaultScheduler = DispatchersHolder.defaultDispatcher;
        ExecutorCoroutineDispatcher ioDispatcher = DefaultIoScheduler.INSTANCE;
        ExecutorCoroutineDispatcher dispatcher;
        if (ioDispatcher != null) {
            dispatcher = ioDispatcher;
        } else {
            dispatcher = null;
        }

        Executor ioExecutor;
        // Uses the I/O dispatcher's own executor when it exposes one; otherwise wraps the
        // dispatcher in an Executor that dispatches each task to it.
        if (dispatcher == null || (ioExecutor = dispatcher.getExecutor()) == null) {
            ioExecutor = new DispatchingExecutor(ioDispatcher);
        }

        executor = ioExecutor;
    }
}
