// Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt under a short name (its serializer members).
package k0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class c_2 {
    private c_2() {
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
