// The app's notice host: TopBarTitle and AnimatedCounter join NoticeBus, ExpiringValueReset and NoticeCard.
// The class's other members are library helpers under this name, each handing on: toMutableList is mutableListOf(element),
// singletonList is listOf(element), getString a JSON field's string content ("" when absent or not a primitive); border and
// shadow are Compose's modifiers of those names.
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

    /** The notice host over every page (AppContent composes it last): the bus's notice, which ExpiringValueReset clears after its time. */
    public static void TopBarTitle(int changed, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.SnapshotMutableStateImpl<Object> shown = runtime.ComposerOps.collectAsState(app.pairing.NoticeBus.shown, composer);
        app.ui.screen.ExpiringValueReset reset = new app.ui.screen.ExpiringValueReset((androidx.compose.runtime.State) shown);
        J.b_2.g(shown.getValue(), (f3.e_2) (scope, continuation) -> reset.invoke((kotlin.coroutines.Continuation) continuation), composer);
        AnimatedCounter(shown.getValue(), 0f, composer, 0);
    }

    /** A shown notice (or none) and its padding (SizedLambda is its restart): the NoticeCard while there is one. */
    public static void AnimatedCounter(Object notice, float padding, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.a_2.d(notice != null, null, null, null, null, R.j_2.d(-1, new app.ui.screen.NoticeCard(
                (app.pairing.ShownNotice) notice, app.settings.theme.ShapeTokens.currentColors((J.o_2) composer), padding), (J.o_2) composer), composer, 0);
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
