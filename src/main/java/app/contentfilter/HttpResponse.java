/*
 * Holds the status code and body bytes of a finished HTTP call; BackgroundTask builds it after
 * reading the whole response body into memory.
 */
package app.contentfilter;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response from an HTTP request.
 *
 * @property code HTTP status code (e.g. 200, 404).
 * @property body Raw response body bytes; empty array when the response has no body.
 */
public final class HttpResponse {
    public final int code;

    public final byte[] body;

    /** The header names are lowercased into a local map that is not kept. */
    public HttpResponse(int code, byte[] body, LinkedHashMap headers) {
        super();
        this.code = code;
        // The array is stored as given without copying, so later changes to it show through this
        // response.
        this.body = body;
        Map lowercased = (Map)(new LinkedHashMap(MapsKt.mapCapacity(headers.size())));

        for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
            String name = ((String) header.getKey()).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
            lowercased.put(name, header.getValue());
        }
    }

    /**
     * True for any 2xx code: 200 and 204 pass, while 199 and 304 fail.
     */
    public final boolean isSuccessful() {
        return 200 <= this.code && this.code < 300;
    }
}
