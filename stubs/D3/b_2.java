// Stands in for kotlinx.serialization.encoding.CompositeEncoder under its short name and members.
package D3;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

public interface b_2 extends CompositeEncoder {
    default void b(SerialDescriptor d) { endStructure(d); }
    /** The callers name no element; the served encoders answer the same for every element. */
    default boolean n(SerialDescriptor d) { return shouldEncodeElementDefault(d, 0); }
    default void u(SerialDescriptor d, int i, boolean v) { encodeBooleanElement(d, i, v); }
    default void e(int i, int v, SerialDescriptor d) { encodeIntElement(d, i, v); }
    default void o(SerialDescriptor d, int i, long v) { encodeLongElement(d, i, v); }
    default void t(SerialDescriptor d, int i, String v) { encodeStringElement(d, i, v); }
    default void p(SerialDescriptor d, int i, SerializationStrategy s, Object v) { encodeSerializableElement(d, i, s, v); }
    default void B(SerialDescriptor d, int i, SerializationStrategy s, Object v) { encodeNullableSerializableElement(d, i, s, v); }

    /**
     * kotlinx.serialization's CompositeEncoder has no such factory; here an encoder that is not
     * already a b_2 is wrapped in Of, which forwards every call.
     */
    static b_2 of(CompositeEncoder encoder) {
        return encoder instanceof b_2 ? (b_2) encoder : new Of(encoder);
    }

    /** Hands every call on to the served encoder. */
    final class Of implements b_2 {
        private final CompositeEncoder e;

        Of(CompositeEncoder e) {
            this.e = e;
        }

        @Override public SerializersModule getSerializersModule() { return e.getSerializersModule(); }
        @Override public void endStructure(SerialDescriptor d) { e.endStructure(d); }
        @Override public boolean shouldEncodeElementDefault(SerialDescriptor d, int i) { return e.shouldEncodeElementDefault(d, i); }
        @Override public void encodeBooleanElement(SerialDescriptor d, int i, boolean v) { e.encodeBooleanElement(d, i, v); }
        @Override public void encodeByteElement(SerialDescriptor d, int i, byte v) { e.encodeByteElement(d, i, v); }
        @Override public void encodeShortElement(SerialDescriptor d, int i, short v) { e.encodeShortElement(d, i, v); }
        @Override public void encodeCharElement(SerialDescriptor d, int i, char v) { e.encodeCharElement(d, i, v); }
        @Override public void encodeIntElement(SerialDescriptor d, int i, int v) { e.encodeIntElement(d, i, v); }
        @Override public void encodeLongElement(SerialDescriptor d, int i, long v) { e.encodeLongElement(d, i, v); }
        @Override public void encodeFloatElement(SerialDescriptor d, int i, float v) { e.encodeFloatElement(d, i, v); }
        @Override public void encodeDoubleElement(SerialDescriptor d, int i, double v) { e.encodeDoubleElement(d, i, v); }
        @Override public void encodeStringElement(SerialDescriptor d, int i, String v) { e.encodeStringElement(d, i, v); }
        @Override public Encoder encodeInlineElement(SerialDescriptor d, int i) { return e.encodeInlineElement(d, i); }
        @Override public <T> void encodeSerializableElement(SerialDescriptor d, int i, SerializationStrategy<? super T> s, T v) { e.encodeSerializableElement(d, i, s, v); }
        @Override public <T> void encodeNullableSerializableElement(SerialDescriptor d, int i, SerializationStrategy<? super T> s, T v) { e.encodeNullableSerializableElement(d, i, s, v); }
    }
}
