// Stands in for the members minified into k0.c_2: Compose's TextUnit constructors (sp) and kotlinx.serialization.builtins.BuiltinSerializersKt.
package k0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class c_2 {
    private c_2() {
    }

    /** n.sp */
    public static long M(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** n.sp */
    public static long L(double value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** TextUnit(value, type). */
    public static long P(float value, long type) {
        return (type & 0xFF00000000L) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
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
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
