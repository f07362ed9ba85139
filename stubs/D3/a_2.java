// Stands in for kotlinx.serialization.encoding.CompositeDecoder under its short name and members.
package D3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface a_2 extends CompositeDecoder {
    default void b(SerialDescriptor d) { endStructure(d); }
    default int t(SerialDescriptor d) { return decodeElementIndex(d); }
    default boolean j(SerialDescriptor d, int i) { return decodeBooleanElement(d, i); }
    default int z(SerialDescriptor d, int i) { return decodeIntElement(d, i); }
    default long p(SerialDescriptor d, int i) { return decodeLongElement(d, i); }
    default String i(SerialDescriptor d, int i) { return decodeStringElement(d, i); }
    default Object r(SerialDescriptor d, int i, DeserializationStrategy s, Object previous) { return decodeSerializableElement(d, i, s, previous); }
    default Object s(SerialDescriptor d, int i, DeserializationStrategy s, Object previous) { return decodeNullableSerializableElement(d, i, s, previous); }

    /**
     * kotlinx.serialization's CompositeDecoder has no such factory; here a decoder that is not
     * already an a_2 is wrapped in Of, which forwards every call.
     */
    static a_2 of(CompositeDecoder decoder) {
        return decoder instanceof a_2 ? (a_2) decoder : new Of(decoder);
    }

    /** Hands every call on to the served decoder. */
    final class Of implements a_2 {
        private final CompositeDecoder d;

        Of(CompositeDecoder d) {
            this.d = d;
        }

        @Override public SerializersModule getSerializersModule() { return d.getSerializersModule(); }
        @Override public void endStructure(SerialDescriptor s) { d.endStructure(s); }
        @Override public boolean decodeSequentially() { return d.decodeSequentially(); }
        @Override public int decodeElementIndex(SerialDescriptor s) { return d.decodeElementIndex(s); }
        @Override public int decodeCollectionSize(SerialDescriptor s) { return d.decodeCollectionSize(s); }
        @Override public boolean decodeBooleanElement(SerialDescriptor s, int i) { return d.decodeBooleanElement(s, i); }
        @Override public byte decodeByteElement(SerialDescriptor s, int i) { return d.decodeByteElement(s, i); }
        @Override public char decodeCharElement(SerialDescriptor s, int i) { return d.decodeCharElement(s, i); }
        @Override public short decodeShortElement(SerialDescriptor s, int i) { return d.decodeShortElement(s, i); }
        @Override public int decodeIntElement(SerialDescriptor s, int i) { return d.decodeIntElement(s, i); }
        @Override public long decodeLongElement(SerialDescriptor s, int i) { return d.decodeLongElement(s, i); }
        @Override public float decodeFloatElement(SerialDescriptor s, int i) { return d.decodeFloatElement(s, i); }
        @Override public double decodeDoubleElement(SerialDescriptor s, int i) { return d.decodeDoubleElement(s, i); }
        @Override public String decodeStringElement(SerialDescriptor s, int i) { return d.decodeStringElement(s, i); }
        @Override public Decoder decodeInlineElement(SerialDescriptor s, int i) { return d.decodeInlineElement(s, i); }
        @Override public <T> T decodeSerializableElement(SerialDescriptor s, int i, DeserializationStrategy<? extends T> st, T p) { return d.decodeSerializableElement(s, i, st, p); }
        @Override public <T> T decodeNullableSerializableElement(SerialDescriptor s, int i, DeserializationStrategy<? extends T> st, T p) { return d.decodeNullableSerializableElement(s, i, st, p); }
    }
}
