// Stands in for kotlinx.serialization.encoding.Decoder under its short name: a is beginStructure.
package D3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface c_2 extends Decoder {
    default a_2 a(SerialDescriptor descriptor) {
        return a_2.of(beginStructure(descriptor));
    }

    /**
     * kotlinx.serialization's Decoder has no such factory, and its beginStructure gives a plain
     * CompositeDecoder, which a wraps as a_2.
     */
    static c_2 of(Decoder decoder) {
        return decoder instanceof c_2 ? (c_2) decoder : new Of(decoder);
    }

    /** Hands every call on to the served decoder. */
    final class Of implements c_2 {
        private final Decoder d;

        Of(Decoder d) {
            this.d = d;
        }

        @Override public SerializersModule getSerializersModule() { return d.getSerializersModule(); }
        @Override public boolean decodeNotNullMark() { return d.decodeNotNullMark(); }
        @Override public Void decodeNull() { return d.decodeNull(); }
        @Override public boolean decodeBoolean() { return d.decodeBoolean(); }
        @Override public byte decodeByte() { return d.decodeByte(); }
        @Override public short decodeShort() { return d.decodeShort(); }
        @Override public char decodeChar() { return d.decodeChar(); }
        @Override public int decodeInt() { return d.decodeInt(); }
        @Override public long decodeLong() { return d.decodeLong(); }
        @Override public float decodeFloat() { return d.decodeFloat(); }
        @Override public double decodeDouble() { return d.decodeDouble(); }
        @Override public String decodeString() { return d.decodeString(); }
        @Override public int decodeEnum(SerialDescriptor s) { return d.decodeEnum(s); }
        @Override public Decoder decodeInline(SerialDescriptor s) { return d.decodeInline(s); }
        @Override public CompositeDecoder beginStructure(SerialDescriptor s) { return d.beginStructure(s); }
        @Override public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> s) { return d.decodeSerializableValue(s); }
        @Override public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> s) { return d.decodeNullableSerializableValue(s); }
    }
}
