/*
 * Bridges JSON method calls to a native handler given as a function from request string to reply
 * string. invokeMethod answers "setGeoTags" locally by storing the tag array. Every other call is
 * wrapped in an envelope holding the method name, its parsed input and any stored tags, and that
 * envelope goes to the handler. A "nativeError" in the reply becomes a NativeEngineException.
 * After close, calls fail and the stored tags are dropped.
 */
package app.plan;

import app.core.JsonFormats;
import app.engine.NativeEngineException;

import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.LinkedHashMap;

public final class NativeEngine implements AutoCloseable {

    /**
     * Takes each envelope as a JSON string; its result is cast to String before it is parsed or
     * returned.
     */
    public final Function1 invoker;

    /**
     * Tags from the last setGeoTags call, or null when that call had none or an empty array. When
     * present, they are attached to every later forwarded call.
     */
    public JsonArray geoTags;
    /**
     * Set only by close and never reset, so a closed engine cannot be reused.
     */
    public boolean closed;

    public NativeEngine(Function1 dropCallback) {
        Intrinsics.checkNotNullParameter(dropCallback, "invoke");
        this.invoker = dropCallback;
    }

    /**
     * A blank argJson is treated as {}. Malformed argJson throws from the parser before anything
     * reaches the handler.
     */
    public final String invokeMethod(String str, String str2) {
        JsonArray jsonArray;
        Intrinsics.checkNotNullParameter(str2, "argJson");
        if (closed) {
            throw new IllegalStateException("Native engine closed");
        }
        JsonElement jsonObject = StringsKt.isBlank(str2) ? new JsonObject(MapsKt.emptyMap()) : JsonFormats.json.parseToJsonElement(str2);
        if (str.equals("setGeoTags")) {
            JsonObject jsonElement = jsonObject instanceof JsonObject ? (JsonObject) jsonObject : null;
            JsonElement jsonElement2 = jsonElement != null ? (JsonElement) jsonElement.get("tags") : null;
            if (jsonElement2 instanceof JsonArray) {
                jsonArray = (JsonArray) jsonElement2;
            } else {
                jsonArray = null;
            }
            // A missing, non-array or empty "tags" value clears previously stored tags rather than
            // keeping them.
            this.geoTags = jsonArray != null && !jsonArray.isEmpty() ? jsonArray : null;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Boolean boolValue = Boolean.TRUE;
            linkedHashMap.put("ok", new JsonLiteral(boolValue, false, null));
            // The count is the received array's size, e.g. {"ok":true,"count":3} for three tags,
            // and 0 when tags was absent or not an array.
            int count = jsonArray != null ? jsonArray.size() : 0;
            JsonPrimitive countPrimitive = JsonElementKt.JsonPrimitive(count);
            Intrinsics.checkNotNullParameter(countPrimitive, "element");
            linkedHashMap.put("count", countPrimitive);
            return new JsonObject(linkedHashMap).toString();
        }
        // For method "scan" with input {"a":1} the envelope is
        // {"method":"scan","input":{"a":1},"geoTags":[...]}. The geoTags key is left out when no
        // tags are stored.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        JsonPrimitive methodPrimitive = JsonElementKt.JsonPrimitive(str);
        Intrinsics.checkNotNullParameter(methodPrimitive, "element");
        linkedHashMap2.put("method", methodPrimitive);
        Intrinsics.checkNotNullParameter(jsonObject, "element");
        linkedHashMap2.put("input", jsonObject);
        JsonArray jsonArray2 = this.geoTags;
        if (jsonArray2 != null) {
            linkedHashMap2.put("geoTags", jsonArray2);
        }
        String jsonString = new JsonObject(linkedHashMap2).toString();
        String wrapError = (String) this.invoker.invoke(jsonString);
        Object orNull;
        try {
            JsonElement jsonElement3 = JsonFormats.json.parseToJsonElement(wrapError);
            if (jsonElement3 instanceof JsonObject) {
                orNull = (JsonObject) jsonElement3;
            } else {
                orNull = null;
            }
        } catch (Throwable th) {
            // A reply that is not valid JSON, or is not an object, skips the nativeError check
            // below and is returned unchanged.
            orNull = kotlin.ResultKt.createFailure(th);
        }
        JsonObject jsonElement4 = (JsonObject) (orNull instanceof Result.Failure ? null : orNull);
        JsonElement jsonElement5 = jsonElement4 != null ? (JsonElement) jsonElement4.get("nativeError") : null;
        JsonPrimitive jsonPrimitive = jsonElement5 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement5 : null;
        // Only a primitive with content raises. A JSON null has no content, and a nested object or
        // array is not a primitive, so both let the reply through.
        if (jsonPrimitive != null) {
            String message = JsonElementKt.getContentOrNull(jsonPrimitive);
            if (message != null) {
                final NativeEngineException exception = new NativeEngineException(message);
                throw rethrowUnchecked(exception);
            }
        }
        // The handler's original string is returned, not a re-serialized copy.
        return wrapError;
    }

    @Override
    public final void close() {
        // A second close has no further effect.
        this.closed = true;
        this.geoTags = null;
    }

    // Throws any exception without a throws clause on the caller
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes out.
        // The declared return type lets callers write throw rethrowUnchecked(...), which the
        // compiler treats as ending the path even though the method never returns normally.
        throw (T) thrown;
    }
}
