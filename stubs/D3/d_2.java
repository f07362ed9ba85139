// Stands in for kotlinx.serialization.encoding.Encoder under its short name: a is beginStructure.
package D3;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

public interface d_2 extends Encoder {
    default b_2 a(SerialDescriptor descriptor) {
        return b_2.of(beginStructure(descriptor));
    }

    /**
     * kotlinx.serialization's Encoder has no such factory, and its beginStructure gives a plain
     * CompositeEncoder, which a wraps as b_2.
     */
    static d_2 of(Encoder encoder) {
        return encoder instanceof d_2 ? (d_2) encoder : new Of(encoder);
    }

    /** Hands every call on to the served encoder. */
    final class Of implements d_2 {
        private final Encoder e;

        Of(Encoder e) {
            this.e = e;
        }

        @Override public SerializersModule getSerializersModule() { return e.getSerializersModule(); }
        @Override public void encodeNotNullMark() { e.encodeNotNullMark(); }
        @Override public void encodeNull() { e.encodeNull(); }
        @Override public void encodeBoolean(boolean v) { e.encodeBoolean(v); }
        @Override public void encodeByte(byte v) { e.encodeByte(v); }
        @Override public void encodeShort(short v) { e.encodeShort(v); }
        @Override public void encodeChar(char v) { e.encodeChar(v); }
        @Override public void encodeInt(int v) { e.encodeInt(v); }
        @Override public void encodeLong(long v) { e.encodeLong(v); }
        @Override public void encodeFloat(float v) { e.encodeFloat(v); }
        @Override public void encodeDouble(double v) { e.encodeDouble(v); }
        @Override public void encodeString(String v) { e.encodeString(v); }
        @Override public void encodeEnum(SerialDescriptor d, int i) { e.encodeEnum(d, i); }
        @Override public Encoder encodeInline(SerialDescriptor d) { return e.encodeInline(d); }
        @Override public CompositeEncoder beginStructure(SerialDescriptor d) { return e.beginStructure(d); }
        @Override public CompositeEncoder beginCollection(SerialDescriptor d, int size) { return e.beginCollection(d, size); }
        @Override public <T> void encodeSerializableValue(SerializationStrategy<? super T> s, T v) { e.encodeSerializableValue(s, v); }
        @Override public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> s, T v) { e.encodeNullableSerializableValue(s, v); }
    }
}
