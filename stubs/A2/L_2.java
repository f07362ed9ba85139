// Stands in for kotlinx.serialization.json.Json.Default under a short name: c is the format, e parses an element.
package A2;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class L_2 {
    public static final L_2 c = new L_2();

    private L_2() {
    }

    public JsonElement e(String text) {
        return Json.Default.parseToJsonElement(text);
    }
}
