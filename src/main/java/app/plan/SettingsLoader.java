/*
 * Loads stored plan settings through the JS bridge held in source. invoke calls a named method on
 * source.js with an empty argument and hands the returned text to JsonFormats.json; index
 * selects which value is read.
 */
package app.plan;

import app.plan.NativeEngine;

import kotlinx.serialization.json.JsonPrimitive;

public final class SettingsLoader implements f3.a_2 {

    public final int index;

    public final JsPlanBridge source;

    public SettingsLoader(JsPlanBridge source2, int index2) {
        this.index = index2;
        this.source = source2;
    }

    @Override
    public final Object invoke() {
        // index 0 reads the stored version number, any other index decodes the stored plan
        switch (index) {

            case 0: {
                kotlinx.serialization.json.Json engine = app.core.JsonFormats.json;
                kotlinx.serialization.json.JsonElement element = engine.parseToJsonElement(source.js.invokeMethod("version", ""));
                JsonPrimitive primitive = null;
                if (element instanceof JsonPrimitive) {
                    primitive = (JsonPrimitive) element;
                }
                Integer value;
                // A result that is not a JsonPrimitive primitive, or that n_2.g cannot turn into an Integer,
                // falls back to 0 rather than null.
                if (primitive != null && (value = F3.n_2.g(primitive)) != null) {
                    return value;
                }
                return 0;
            }

            default: {
                return app.core.JsonFormats.json.decodeFromString((kotlinx.serialization.KSerializer) FetchPlan.Companion.serializer(), source.js.invokeMethod("plan", ""));
            }
        }
    }
}
