// Stands in for Compose's clickable helpers (A, a0), roundToInt (g0, f0), kotlinx.serialization.json's JsonObjectBuilder put of a boolean (c0) and CoroutineContext.plus (Z), merged under the short name i3.a_2.
// h, i and j are three composables over an A2.S0_2 card reached only from their own restart lambdas (IconComposable,
// LabelRowComposable, ToolbarComposable), which nothing in the tree builds; their bodies are not in the tree, so they draw nothing.
package i3;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public class a_2 {
    /** clickable(enabled, label, role, onClick) with its defaults mask (bit 0: enabled left to its default, true). */
    public static androidx.compose.ui.CombinedModifier A(androidx.compose.ui.Modifier modifier, boolean enabled, Object label, Object onClick, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.ClickElement(onClick, (mask & 1) != 0 || enabled, null));
    }

    /** clickable with a shape (shape, enabled, onClick) and its defaults mask (bit 1: enabled left to its default, true). */
    public static androidx.compose.ui.CombinedModifier a0(androidx.compose.ui.Modifier modifier, Object shape, boolean enabled, Object onClick, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.ClickElement(onClick, (mask & 2) != 0 || enabled, null));
    }

    /** The card's icon (IconComposable's composable): draws nothing. */
    public static void h(A2.S0_2 card, J.o_2 composer, int changed) {
    }

    /** The card's label row with its display name and label editor (LabelRowComposable's): draws nothing. */
    public static void i(A2.S0_2 card, String label, String displayName, f3.e_2 onLabelChange, J.o_2 composer, int changed, int defaults) {
    }

    /** The card's toolbar with its text (ToolbarComposable's): draws nothing. */
    public static void j(A2.S0_2 card, String text, J.o_2 composer, int changed) {
    }

    /** roundToInt. */
    public static int g0(float value) {
        return Math.round(value);
    }

    /** roundToInt of a double. */
    public static int f0(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    /** JsonObjectBuilder.put(key, Boolean). */
    public static JsonElement c0(E1.h_2 builder, String key, Boolean value) {
        return builder.c(JsonElementKt.JsonPrimitive(value), key);
    }

    /** CoroutineContext.plus: the context with the other's elements added. */
    public static kotlin.coroutines.CoroutineContext Z(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
