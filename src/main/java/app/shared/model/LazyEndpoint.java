/*
 * Pairs an endpoint name, server and enabled flag with rule entries parsed from a JSON array on
 * first access.
 */
package app.shared.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.JsonArray;

public final class LazyEndpoint {
    public final String name;
    public final String server;
    public final boolean enabled;
    public final Lazy lazyDelegate;

    public LazyEndpoint(String name, String server, boolean enabled, JsonArray array) {
        this.name = name;
        this.server = server;
        this.enabled = enabled;
        // Uses branch 0 of DeferredTask, where a null array gives an empty list.
        this.lazyDelegate = LazyKt.lazy(new DeferredTask(0, array));
    }
}
