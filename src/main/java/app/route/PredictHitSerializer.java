/*
 * Encodes and decodes PredictHit through the kotlinx.serialization composite API, with one shared
 * instance and a descriptor of four optional string elements: kind, value, entryKind and entry at
 * indices 0 to 3. serialize leaves out any string that is empty unless the encoder asks for
 * defaults. deserialize reads keys in any order, tracks them in a bit mask and passes the mask
 * with the four values to the PredictHit constructor.
 */
package app.route;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class PredictHitSerializer implements GeneratedSerializer {

  public static final PredictHitSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    PredictHitSerializer predictHitSerializer = new PredictHitSerializer();
    INSTANCE = predictHitSerializer;
    // Element names and their order form the wire format, and all four are optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.route.PredictHit", predictHitSerializer, 4);
    pluginGeneratedSerialDescriptor.addElement("kind", true);
    pluginGeneratedSerialDescriptor.addElement("value", true);
    pluginGeneratedSerialDescriptor.addElement("entryKind", true);
    pluginGeneratedSerialDescriptor.addElement("entry", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PredictHit predictHit = (PredictHit) value;
    Intrinsics.checkNotNullParameter(predictHit, "value");
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    // Each field is skipped when it is empty and defaults are not requested.
    if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(predictHit.kind, "")) {
      composite.encodeStringElement(desc, 0, predictHit.kind);
    }
    if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(predictHit.value, "")) {
      composite.encodeStringElement(desc, 1, predictHit.value);
    }
    if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(predictHit.entryKind, "")) {
      composite.encodeStringElement(desc, 2, predictHit.entryKind);
    }
    if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(predictHit.entry, "")) {
      composite.encodeStringElement(desc, 3, predictHit.entry);
    }
    composite.endStructure(desc);
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    String kind = null;
    int seenMask = 0;
    // Holds element 1, the "value" key, kept apart from the serialize parameter of the same name.
    String hitValue = null;
    String entryKind = null;
    String entry = null;
    boolean reading = true;
    while (reading) {
      // -1 ends the loop; 0 to 3 each set one string and the bit 1 << index, e.g. kind and entry
      // give mask 9; any other index throws UnknownFieldException.
      int element = composite.decodeElementIndex(desc);
      if (element == -1) {
        reading = false;
      } else if (element != 0) {
        if (element != 1) {
          if (element != 2) {
            if (element != 3) {
              throw new UnknownFieldException(element);
            }
            entry = composite.decodeStringElement(desc, 3);
            seenMask |= 8;
          } else {
            entryKind = composite.decodeStringElement(desc, 2);
            seenMask |= 4;
          }
        } else {
          hitValue = composite.decodeStringElement(desc, 1);
          seenMask |= 2;
        }
      } else {
        kind = composite.decodeStringElement(desc, 0);
        seenMask |= 1;
      }
    }
    composite.endStructure(desc);
    // Fields never read are still null here and travel with the mask, whose bits mark the ones
    // that were read.
    return new PredictHit(seenMask, kind, hitValue, entryKind, entry);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
