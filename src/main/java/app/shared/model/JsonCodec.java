/*
 * The app's Json under the name JsonCodec: the same instance as app.core.JsonFormats.json.
 */
package app.shared.model;

import app.core.JsonFormats;
import kotlinx.serialization.json.Json;

public final class JsonCodec {
    public static final Json json = JsonFormats.json;

    private JsonCodec() {
    }
}
