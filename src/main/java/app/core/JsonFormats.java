/*
 * The Json the app reads and writes its own files and the engine's answers with. Like every
 * JsonBuilder block in the app, it skips keys it does not know.
 */
package app.core;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonFormats {
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private JsonFormats() {
    }
}
