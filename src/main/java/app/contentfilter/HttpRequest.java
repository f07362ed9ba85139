/*
 * Immutable description of one outgoing HTTP call. HttpClient.performRequest reads it and maps
 * each field onto the underlying client's request body, headers, proxy and timeout settings.
 */
package app.contentfilter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single HTTP request.
 *
 * @property url Fully qualified absolute URL.
 * @property method "GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "PATCH", etc.
 * @property headers Request headers.
 * @property body Optional request body bytes (for "POST", "PUT", "PATCH", etc.).
 * @property contentType Optional Content-Type to use for [body].
 * @property connectTimeout Millis; 0 means no timeout.
 * @property readTimeout Millis; 0 means no timeout.
 * @property writeTimeout Millis; 0 means no timeout.
 * @property proxyPort When non-null, the request is routed through an HTTP proxy
 * listening on `127.0.0.1:proxyPort`. Null = direct connection.
 */
public final class HttpRequest {
    public final String url;

    public final String method;

    public final Map headers;

    public final byte[] body;

    public final String contentType;

    public final long connectTimeout;

    public final long readTimeout;

    public final long writeTimeout;

    public final Integer proxyPort;

    /**
     * Each set bit of mask discards the matching argument and applies a default: 2 sets method to
     * GET, 8 clears body, 16 clears contentType and 256 clears proxyPort. Example: mask 24 drops
     * both body and contentType whatever was passed. No bit touches url, headers, connectTimeout
     * or readTimeout.
     */
    public HttpRequest(String url, String method, Map headers, byte[] body, String contentType, long connectTimeout, long readTimeout, Integer proxyPort, int mask) {
        super();
        if ((mask & 2) != 0) {
            method = "GET";
        }

        if ((mask & 8) != 0) {
            body = null;
        }

        if ((mask & 16) != 0) {
            contentType = null;
        }

        // The write timeout is 8000 ms unless bit 128 of the mask is set.
        long writeTimeout = 8000L;
        if ((mask & 128) != 0) {
            writeTimeout = 0L;
        }

        if ((mask & 256) != 0) {
            proxyPort = null;
        }

        // The null checks run after defaulting, so a null method argument passes when bit 2 is
        // set, while url must always be non-null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.proxyPort = proxyPort;
    }
}
