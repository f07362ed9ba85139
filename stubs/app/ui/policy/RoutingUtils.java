// Stands in for kotlin-stdlib and kotlinx.serialization helpers under the name app.ui.policy.RoutingUtils: toMutableList is mutableListOf(element), singletonList is listOf(element), getString a JSON field's string content ("" when absent or not a primitive); TopBarTitle, a composable without
// arguments whose body is not in the tree, draws nothing.
package app.ui.policy;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RoutingUtils {
    private RoutingUtils() {
    }

    public static List toMutableList(Object element) {
        return CollectionsKt.mutableListOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        String content = element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
        return content != null ? content : "";
    }

    public static void TopBarTitle(int changed, androidx.compose.runtime.Composer composer) {
    }
}
