/*
 * Encodes and decodes PredictDns with the kotlinx.serialization composite API, using one shared
 * instance and one descriptor of eight optional elements. Element indices 0 to 7 tie together the
 * descriptor names, the childSerializers order, the encode calls and the decode switch, so all
 * four must stay aligned when a field is added or moved. serialize writes only fields that differ
 * from their defaults unless the encoder asks for defaults, and deserialize records which indices
 * arrived in a bit mask that the PredictDns constructor uses to fill in the rest.
 */
package app.route;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class PredictDnsSerializer implements GeneratedSerializer {

  public static final PredictDnsSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    PredictDnsSerializer predictDnsSerializer = new PredictDnsSerializer();
    INSTANCE = predictDnsSerializer;
    // The serial name and the element count 8 fix the wire identity; true on each addElement marks
    // that element optional, so input may leave out any key.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.route.PredictDns", predictDnsSerializer, 8);
    pluginGeneratedSerialDescriptor.addElement("index", true);
    pluginGeneratedSerialDescriptor.addElement("action", true);
    pluginGeneratedSerialDescriptor.addElement("server", true);
    pluginGeneratedSerialDescriptor.addElement("type", true);
    pluginGeneratedSerialDescriptor.addElement("address", true);
    pluginGeneratedSerialDescriptor.addElement("detour", true);
    pluginGeneratedSerialDescriptor.addElement("fakeIp", true);
    pluginGeneratedSerialDescriptor.addElement("fakeRange", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PredictDns predictDns = (PredictDns) value;
    Intrinsics.checkNotNullParameter(predictDns, "value");
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    // An element is written when the encoder asks for defaults or the value differs from its
    // default, here 0; otherwise the key is left out and decoding restores the default.
    if (composite.shouldEncodeElementDefault(desc, 0) || predictDns.index != 0) {
      composite.encodeIntElement(desc, 0, predictDns.index);
    }
    if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(predictDns.action, "")) {
      composite.encodeStringElement(desc, 1, predictDns.action);
    }
    if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(predictDns.server, "")) {
      composite.encodeStringElement(desc, 2, predictDns.server);
    }
    if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(predictDns.type, "")) {
      composite.encodeStringElement(desc, 3, predictDns.type);
    }
    if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(predictDns.address, "")) {
      composite.encodeStringElement(desc, 4, predictDns.address);
    }
    if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(predictDns.detour, "")) {
      composite.encodeStringElement(desc, 5, predictDns.detour);
    }
    // fakeIp is written only when true or when defaults are requested, since false is its default.
    if (composite.shouldEncodeElementDefault(desc, 6) || predictDns.fakeIp) {
      composite.encodeBooleanElement(desc, 6, predictDns.fakeIp);
    }
    if (composite.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(predictDns.fakeRange, "")) {
      composite.encodeStringElement(desc, 7, predictDns.fakeRange);
    }
    composite.endStructure(desc);
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Position i holds the serializer for element i: index is an int, fakeIp a boolean and the
    // other six are strings.
    return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    int seenMask = 0;
    boolean fakeIp = false;
    int index = 0;
    String fakeRange = null;
    String action = null;
    String server = null;
    String type = null;
    String address = null;
    String detour = null;
    boolean reading = true;
    while (reading) {
      // -1 is the decoder's done signal; any other index picks one element, so keys may arrive in
      // any order and a repeated key keeps its last value.
      int element = composite.decodeElementIndex(desc);
      switch (element) {
        case -1:
          reading = false;
          break;
        case 0:
          index = composite.decodeIntElement(desc, 0);
          // Bit 1 << i records element i, e.g. reading only index and detour gives 1 | 32 = 33.
          seenMask |= 1;
          break;
        case 1:
          action = composite.decodeStringElement(desc, 1);
          seenMask |= 2;
          break;
        case 2:
          server = composite.decodeStringElement(desc, 2);
          seenMask |= 4;
          break;
        case 3:
          type = composite.decodeStringElement(desc, 3);
          seenMask |= 8;
          break;
        case 4:
          address = composite.decodeStringElement(desc, 4);
          seenMask |= 16;
          break;
        case 5:
          detour = composite.decodeStringElement(desc, 5);
          seenMask |= 32;
          break;
        case 6:
          fakeIp = composite.decodeBooleanElement(desc, 6);
          seenMask |= 64;
          break;
        case 7:
          fakeRange = composite.decodeStringElement(desc, 7);
          seenMask |= 128;
          break;
        // Indices beyond 7 throw UnknownFieldException rather than being skipped.
        default:
          throw new UnknownFieldException(element);
      }
    }
    composite.endStructure(desc);
    // Unread strings are still null here; the mask tells the constructor to replace each of them
    // with its default.
    return new PredictDns(seenMask, index, action, server, type, address, detour, fakeIp, fakeRange);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
