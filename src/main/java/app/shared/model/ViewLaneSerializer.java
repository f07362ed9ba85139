/*
 * Converts ViewLane values to and from the kotlinx.serialization format as seven named elements. A
 * static descriptor lists the elements in index order. childSerializers, deserialize and serialize
 * all follow that same order, and indices 5 and 6 take their list serializers from the lazily
 * built ViewLane.serializers array. Decoding collects each element into a local and sets one bit
 * per element in a mask, which goes to the ViewLane constructor with the values. Encoding writes
 * an element only when it differs from its empty value or n(desc) is true.
 */
package app.shared.model;

import app.compose.unit.UiHelpers;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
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

public final class ViewLaneSerializer implements GeneratedSerializer {
   /**
    * This is the single shared instance. The static block passes it to the descriptor, so it must
    * be assigned first; its position above that block ensures this, because static initializers
    * run in textual order.
    */
   public static final ViewLaneSerializer INSTANCE = new ViewLaneSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The final argument is the element count. It must match the seven addElement calls and the
      // cases 0 to 6 in deserialize.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.ViewLane", INSTANCE, 7);
      // The true argument marks each element optional, so input that omits any of them still
      // decodes. An absent element leaves its bit in seen clear.
      pluginDescriptor.addElement("id", true);
      pluginDescriptor.addElement("name", true);
      pluginDescriptor.addElement("icon", true);
      pluginDescriptor.addElement("mode", true);
      pluginDescriptor.addElement("ref", true);
      pluginDescriptor.addElement("members", true);
      pluginDescriptor.addElement("valid", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] serializers = ViewLane.serializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Array positions are element indices. Positions 0 to 3 are plain strings, 4 is the string
      // serializer passed through UiHelpers.makeNullable for ref, and 5 and 6 are the members and
      // valid serializers taken from ViewLane.serializers.
      return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, UiHelpers.nullableSerializer((KSerializer)stringSerializer), (KSerializer)serializers[5].getValue(), (KSerializer)serializers[6].getValue()};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] serializers = ViewLane.serializers;
      boolean reading = true;
      String id = null;
      String name = null;
      String icon = null;
      String mode = null;
      List members = null;
      List valid = null;
      String ref = null;
      // Reading element n sets bit 1 << n. For example, input with only id and members gives seen
      // = 1 | 32 = 33. ViewLane's constructor receives this mask so it can tell present fields
      // from absent ones.
      int seen = 0;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
            // -1 is the decoder's end-of-structure index and the only way out of the loop.
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               name = input.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               icon = input.decodeStringElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               mode = input.decodeStringElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               // ref may decode to null. The current local is passed as the previous value in case
               // the element appears more than once.
               ref = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, ref);
               seen |= 16;
               break;
            case 5:
               // This uses the same lazily created serializer as childSerializers position 5, so
               // decoding and the declared child serializers agree on the list type.
               members = (List)input.decodeSerializableElement(desc, 5, (KSerializer)serializers[5].getValue(), members);
               seen |= 32;
               break;
            case 6:
               valid = (List)input.decodeSerializableElement(desc, 6, (KSerializer)serializers[6].getValue(), valid);
               seen |= 64;
               break;
            default:
               // Any index outside 0 to 6 is rejected rather than skipped.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The argument order puts ref before members and valid, following element indices rather
      // than the order in which the locals were declared.
      return new ViewLane(seen, id, name, icon, mode, ref, members, valid);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ViewLane lane = (ViewLane)value;
      // A null value fails here, before any structure is opened on the encoder.
      Intrinsics.checkNotNullParameter(lane, "value");
      List valid = lane.valid;
      List members = lane.members;
      String ref = lane.ref;
      String mode = lane.mode;
      String icon = lane.icon;
      String name = lane.name;
      String id = lane.id;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] serializers = ViewLane.serializers;
      // An element is written when defaults are encoded or when it differs from its default.
      if(output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(id, "")) {
         output.encodeStringElement(desc, 0, id);
      }

      if(output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(name, "")) {
         output.encodeStringElement(desc, 1, name);
      }

      if(output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(icon, "")) {
         output.encodeStringElement(desc, 2, icon);
      }

      if(output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(mode, "")) {
         output.encodeStringElement(desc, 3, mode);
      }

      // For ref, the value that is left out is null rather than the empty string, which matches
      // its nullable element serializer.
      if(output.shouldEncodeElementDefault(desc, 4) || ref != null) {
         output.encodeNullableSerializableElement(desc, 4, (KSerializer)StringSerializer.INSTANCE, ref);
      }

      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 5);
      EmptyList empty = EmptyList.INSTANCE;
      // Comparison goes through equals, so members is checked against EmptyList.INSTANCE by
      // content rather than by identity. The same holds for valid below.
      if(encodeDefaults || !Intrinsics.areEqual(members, empty)) {
         output.encodeSerializableElement(desc, 5, (KSerializer)serializers[5].getValue(), members);
      }

      if(output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(valid, empty)) {
         output.encodeSerializableElement(desc, 6, (KSerializer)serializers[6].getValue(), valid);
      }

      output.endStructure(desc);
   }
}
