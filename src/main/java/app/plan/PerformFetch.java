/*
 * Coroutine body that performs a GET fetch and returns a FetchedResponse. A bad URL, a blocked
 * address, a network failure, a bad or excessive redirect, or an oversized body comes back with
 * status 0 and an error message. Each run builds a client from SafeHttp.safeClient with the plan's
 * timeout and an optional loopback proxy. Redirects are followed in its own loop, and each hop's
 * host is checked before it is requested. Only successful bodies are read, up to
 * settings.maxBytes.
 */
package app.plan;

import app.core.CaptureLambda;
import app.util.MapperLambda;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PerformFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final String $userAgent;

    public final FetchPlan settings;
    public final Integer proxyPort;

    /**
     * Holds the plan, optional proxy port, raw URL and User-Agent; create copies these into a
     * fresh instance for each run.
     */
    public PerformFetch(
            FetchPlan fetchPlan,
            Integer num,
            String str,
            String str2,
            Continuation continuation) {
        super(2, continuation);
        this.settings = fetchPlan;
        this.proxyPort = num;
        this.$url = str;
        this.$userAgent = str2;
    }

    @Override
    public final Continuation create(
            Object obj, Continuation continuation) {
        return new PerformFetch(
                this.settings, this.proxyPort, this.$url, this.$userAgent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PerformFetch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HttpUrl parsedUrl = null;
        MapperLambda args;
        // Rethrows if the coroutine is resumed with a failure instead of starting normally.
        kotlin.ResultKt.throwOnFailure(result);
        OkHttpClient.Builder clientBuilder = SafeHttp.safeClient.newBuilder();
        // Each hop is a separate execute call with its own timeout, so the total time can reach
        // (maxRedirects + 1) × timeoutMs.
        clientBuilder.callTimeout(settings.timeoutMs, TimeUnit.MILLISECONDS);
        Integer num = proxyPort;
        // With a port, requests go through an HTTP proxy on the loopback address; without one,
        // connections are direct.
        Proxy proxy = num != null
                ? new Proxy(
                        Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", num.intValue()))
                : Proxy.NO_PROXY;
        clientBuilder.proxy(proxy);
        OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
        String obj2 = StringsKt.trim((CharSequence) $url).toString();
        Intrinsics.checkNotNullParameter(obj2, "<this>");
        // An unparsable URL is reported as "bad url" below
        parsedUrl = HttpUrl.parse(obj2);
        if (parsedUrl == null) {
            return new FetchedResponse(0, null, null, null, "bad url", 15);
        }
        HttpUrl replyUrl = parsedUrl;
        String str = null;
        // str keeps the first non-blank subscription-userinfo value seen on any hop, and redirects
        // counts the hops followed so far.
        int redirects = 0;
        while (true) {
            // Each pass handles one hop. After a redirect replyUrl is the new target, so its host
            // is checked again before any request goes to it.
            String rawHost = replyUrl.host();
            String inner = StringsKt.removeSuffix(StringsKt.removePrefix(rawHost, "["), "]");
            // Only IP literals are resolved and checked against blocked ranges here
            boolean maybeIpLiteral = true;
            int i = 0;
            while (true) {
                if (i >= inner.length()) {
                    int j = 0;
                    while (j < inner.length()) {
                        char c = inner.charAt(j);
                        if (!Character.isDigit(c) && c != '.') {
                            maybeIpLiteral = false;
                            break;
                        }
                        j++;
                    }
                    break;
                } else if (inner.charAt(i) == ':') {
                    break;
                } else {
                    i++;
                }
            }
            String blockedIp = null;
            if (maybeIpLiteral) {
                Object data;
                try {
                    data = InetAddress.getByName(inner);
                } catch (Throwable th) {
                    data = kotlin.ResultKt.createFailure(th);
                }
                // If parsing the literal failed, blockedIp stays null and the request proceeds.
                InetAddress nullableAddr = data instanceof Result.Failure ? null : (InetAddress) data;
                if (nullableAddr != null && SafeHttp.isPrivateAddress(nullableAddr)) {
                    blockedIp = nullableAddr.getHostAddress();
                }
            }
            if (blockedIp != null) {
                return new FetchedResponse(
                        0,
                        null,
                        null,
                        null,
                        "blocked address: " + rawHost + " (" + blockedIp + ")",
                        15);
            }

            LinkedHashMap headsBuilder = new LinkedHashMap();
            Headers.Builder headBuilder = new Headers.Builder();
            String themUA = $userAgent;
            Intrinsics.checkNotNullParameter(themUA, "value");
            headBuilder.set("User-Agent", themUA);
            Headers headers$okhttp = headBuilder.build();
            Map emptyLinked;
            if (headsBuilder.isEmpty()) {
                emptyLinked =
                        MapsKt.emptyMap();
            } else {
                Map unmodifiableMap =
                        Collections.unmodifiableMap(new LinkedHashMap<>(headsBuilder));
                Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                emptyLinked = unmodifiableMap;
            }
            Request req = new Request(replyUrl, "GET", headers$okhttp, null, emptyLinked);
            Response resp;
            try {
                resp = okHttpClient.newCall(req).execute();
            } catch (Exception e) {
                // The first FetchException in the sequence built from e supplies the message.
                // Failing that, e's own message is used, or e.toString() when that message is
                // null. Only Exception is caught here.
                args = new MapperLambda(17);
                Iterator startingIterator = SequencesKt.<Throwable>generateSequence(new CaptureLambda(12, e), args).iterator();
                Object subThrowable = null;
                while (true) {
                    if (!startingIterator.hasNext()) {
                        break;
                    }
                    Object nextException = startingIterator.next();
                    Throwable nextBreadth = (Throwable) nextException;
                    if (!(nextBreadth instanceof FetchException)) {
                        continue;
                    } else {
                        subThrowable = nextException;
                        break;
                    }
                }
                Throwable throwable3 = (Throwable) subThrowable;
                if (throwable3 == null) {
                    throwable3 = e;
                }
                String message = throwable3.getMessage();
                if (message == null) {
                    message = e.toString();
                }
                return new FetchedResponse(0, null, null, null, message, 15);
            }
            Throwable failure = null;
            try {
                String userinfoHeader = resp.header("subscription-userinfo");
                // A blank header counts as absent.
                String v = userinfoHeader != null && !StringsKt.isBlank(userinfoHeader) ? userinfoHeader : null;

                if (str == null) {
                    str = v;
                }
                // Every status from 300 to 399, 304 included, takes the redirect path and needs a
                // Location header.
                if (resp.code() >= 300) {
                    if (resp.code() < 400) {
                        // The limit is checked before following, so maxRedirects 2 follows two
                        // hops and fails on the third 3xx, while 0 rejects any redirect.
                        if (redirects >= settings.maxRedirects) {
                            return new FetchedResponse(
                                    0, null, null, null, "too many redirects", 15);
                        }

                        String location = resp.header("Location");
                        if (location == null) {
                            return new FetchedResponse(
                                    0, null, null, null, "bad redirect", 15);
                        }

                        replyUrl = replyUrl.resolve(location);
                        if (replyUrl == null) {
                            return new FetchedResponse(
                                    0, null, null, null, "bad redirect", 15);
                        }
                        redirects++;
                        // This continue passes through the finally block, so the response is
                        // closed before the next hop.
                        continue;
                    }
                }
                // The final hop's header wins when present, else the earliest one seen. If hop 1
                // sends "upload=1" and hop 2 sends none, userinfo is "upload=1".
                if (v == null) {
                    v = str;
                }
                // Header names are lower-cased and repeated values joined
                Map map1 = resp.headers().toMultimap();
                LinkedHashMap map2 = new LinkedHashMap<>(MapsKt.mapCapacity(map1.size()));
                for (Object o2 : map1.entrySet()) {
                    Map.Entry entry = (Map.Entry) o2;
                    String key = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
                    map2.put(key, entry.getValue());
                }
                LinkedHashMap map3 = new LinkedHashMap<>(MapsKt.mapCapacity(map2.size()));
                for (Object o2 : map2.entrySet()) {
                    Map.Entry entry = (Map.Entry) o2;
                    // For example, two Set-Cookie values "a=1" and "b=2" become "a=1, b=2"; a
                    // limit of -1 truncates nothing.
                    map3.put(entry.getKey(),
                            CollectionsKt.joinToString((List) entry.getValue(), ", ", "", "", -1, "...", null));
                }
                ResponseBody responseBody = resp.body();
                if (responseBody != null) {
                    // A non-2xx body is never read; that response returns its status and headers
                    // with body "".
                    if (!resp.isSuccessful()) {
                        responseBody = null;
                    }
                    if (responseBody != null) {
                        String body = null;
                        BufferedSource source = responseBody.source();
                        // More than maxBytes available means the body is too large
                        if (!source.request(settings.maxBytes + 1L)) {
                            // Reaching this line means the source ran out before maxBytes + 1
                            // bytes, so the buffer holds the whole body. With maxBytes 1000, a
                            // 1000-byte body is kept and a 1001-byte one is rejected. A leading
                            // byte-order mark is stripped after decoding.
                            body = StringsKt.removePrefix(source.getBuffer().readUtf8(), "\ufeff");
                        }
                        if (body == null) {
                            return new FetchedResponse(
                                    0, null, null, null, "body too large", 15);
                        }
                        return new FetchedResponse(resp.code(), map3, v, body, null, 16);
                    }
                }
                // Also reached when a successful response has no body object.
                return new FetchedResponse(resp.code(), map3, v, "", null, 16);
            } catch (Throwable th) {
                // Recording the failure lets the finally block attach a close exception to it as
                // suppressed rather than replacing it.
                failure = th;
                throw NativeEngine.<RuntimeException>rethrowUnchecked(th);
            } finally {
                // Closes the response on every exit from the try, including the returns and the
                // continue above.
                kotlin.io.CloseableKt.closeFinally(resp, failure);
            }
        }
    }
}
