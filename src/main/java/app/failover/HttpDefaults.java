/*
 * Shared HTTP settings: `client` connects with a five-second timeout and a read timeout of zero,
 * so request duration is left to per-call timeouts such as the one set in `AuthorizedFetch`.
 */
package app.failover;

import app.contentfilter.CursorUtils;
import app.update.UpdateCallbacks;

import http.HttpClient;
import http.HttpClientBuilder;

import kotlinx.serialization.json.Json;

import java.util.concurrent.TimeUnit;

public abstract class HttpDefaults {
    public static final Json retryPolicy = CursorUtils.create(new UpdateCallbacks(21)).json;
    public static final HttpClient client;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(0L, TimeUnit.SECONDS);
        client = new HttpClient(builder);
    }
}
