// Stands in for kotlin-stdlib and kotlinx.serialization helpers under the name app.ui.policy.RoutingUtils: toMutableList is mutableListOf(element), singletonList is listOf(element), getString a JSON field's string content ("" when absent or not a primitive); TopBarTitle, a composable without
// arguments whose body is not in the tree, draws nothing; border and shadow are Compose's modifiers of those names.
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

    /** The notice host (a shown notice and its padding), whose body is not in the tree (only SizedLambda, its restart, calls it): draws nothing. */
    public static void AnimatedCounter(Object notice, float padding, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** Modifier.border(width, color, shape). */
    public static androidx.compose.ui.CombinedModifier border(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("border", java.util.Arrays.asList(width, color, shape)));
    }

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) with its defaults mask (bit 2: clip left to its default). */
    public static androidx.compose.ui.CombinedModifier shadow(androidx.compose.ui.Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("shadow", java.util.Arrays.asList(elevation, shape, ambientColor, spotColor)));
    }
}
