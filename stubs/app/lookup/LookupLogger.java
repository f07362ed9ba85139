// Stands in for kotlinx.serialization's Json (a sealed class) under the name app.lookup.LookupLogger: holds the real Json.
package app.lookup;

import kotlinx.serialization.json.Json;

public final class LookupLogger {
    public final Json json;

    public LookupLogger(Json json) {
        this.json = json;
    }
}
