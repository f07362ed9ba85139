// Stands in for kotlinx.serialization.internal.GeneratedSerializer under its short name and members.
package E3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2 extends GeneratedSerializer {
    /** getDescriptor */
    SerialDescriptor d();

    /** childSerializers */
    KSerializer[] b();

    /** serialize */
    void a(D3.d_2 encoder, Object value);

    /** deserialize */
    Object c(D3.c_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default KSerializer[] childSerializers() {
        return b();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(D3.d_2.of(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(D3.c_2.of(decoder));
    }
}
