// Stands in for the members minified into k0.c_2, which is the tree's UiHelpers class under its short name (and Image as e): its
// sp and nullable helpers hand on to UiHelpers; TextUnit(value, type) and the list and map serializers are written here.
package k0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class c_2 {
    private c_2() {
    }

    /** n.sp */
    public static long M(int value) {
        return app.compose.unit.UiHelpers.intToSp(value);
    }

    /** n.sp */
    public static long L(double value) {
        return app.compose.unit.UiHelpers.doubleToSp(value);
    }

    /** TextUnit(value, type). */
    public static long P(float value, long type) {
        return (type & 0xFF00000000L) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha): a leaf node "Image" carrying the description. */
    public static void e(g0.b_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment, q0.i_2 contentScale,
            float alpha, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Image", contentDescription, modifier);
    }

    /** ListSerializer */
    public static ArrayListSerializer h(KSerializer elementSerializer) {
        return new ArrayListSerializer(elementSerializer);
    }

    /** MapSerializer with String keys */
    public static E3.D_2 i(KSerializer valueSerializer) {
        return new E3.D_2(valueSerializer);
    }

    /** nullable */
    public static KSerializer J(KSerializer serializer) {
        return app.compose.unit.UiHelpers.nullableSerializer(serializer);
    }
}
