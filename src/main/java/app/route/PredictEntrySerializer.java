/*
 * Encodes and decodes PredictEntry through the kotlinx.serialization composite API, with one
 * shared instance and a descriptor of four optional elements: kernel, address, reason and mode at
 * indices 0 to 3. serialize omits fields equal to their defaults unless the encoder asks for them.
 * deserialize gathers the fields present in any order, tracks them in a bit mask and passes both
 * to the PredictEntry masked constructor, which defaults the rest.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class PredictEntrySerializer implements GeneratedSerializer {

  public static final PredictEntrySerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    PredictEntrySerializer predictEntrySerializer = new PredictEntrySerializer();
    INSTANCE = predictEntrySerializer;
    // All four elements are optional, so an empty object decodes to an all-default entry.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.route.PredictEntry", predictEntrySerializer, 4);
    pluginGeneratedSerialDescriptor.addElement("kernel", true);
    pluginGeneratedSerialDescriptor.addElement("address", true);
    pluginGeneratedSerialDescriptor.addElement("reason", true);
    pluginGeneratedSerialDescriptor.addElement("mode", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PredictEntry predictEntry = (PredictEntry) value;
    Intrinsics.checkNotNullParameter(predictEntry, "value");
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    // kernel is written when true or when defaults are requested; a false kernel is left out.
    if (composite.shouldEncodeElementDefault(desc, 0) || predictEntry.kernel) {
      composite.encodeBooleanElement(desc, 0, predictEntry.kernel);
    }
    if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(predictEntry.address, "")) {
      composite.encodeStringElement(desc, 1, predictEntry.address);
    }
    if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(predictEntry.reason, "")) {
      composite.encodeStringElement(desc, 2, predictEntry.reason);
    }
    if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(predictEntry.mode, "")) {
      composite.encodeStringElement(desc, 3, predictEntry.mode);
    }
    composite.endStructure(desc);
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Order follows element indices: a boolean for kernel, then strings for address, reason and
    // mode.
    return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    boolean reading = true;
    String address = null;
    int seenMask = 0;
    boolean kernel = false;
    String mode = null;
    String reason = null;
    while (reading) {
      int element = composite.decodeElementIndex(desc);
      // The nested tests dispatch on the index: -1 ends the loop, 0 to 3 each set one field and
      // its bit, and anything else throws UnknownFieldException.
      if (element == -1) {
        reading = false;
      } else if (element != 0) {
        if (element != 1) {
          if (element != 2) {
            if (element != 3) {
              throw new UnknownFieldException(element);
            }
            mode = composite.decodeStringElement(desc, 3);
            seenMask |= 8;
          } else {
            reason = composite.decodeStringElement(desc, 2);
            seenMask |= 4;
          }
        } else {
          address = composite.decodeStringElement(desc, 1);
          seenMask |= 2;
        }
      } else {
        kernel = composite.decodeBooleanElement(desc, 0);
        seenMask |= 1;
      }
    }
    composite.endStructure(desc);
    // Argument order differs from element order: the three strings come first and kernel last, as
    // the masked PredictEntry constructor expects.
    return new PredictEntry(seenMask, address, reason, mode, kernel);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
