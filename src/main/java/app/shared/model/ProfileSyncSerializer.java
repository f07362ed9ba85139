/*
 * Converts ProfileSync values to and from the kotlinx.serialization format as exactly two string
 * elements, token and key. Decoding reads elements in whatever order the decoder reports them and
 * sets a bit for each one before building ProfileSync. Encoding always writes both elements in
 * index order.
 */
package app.shared.model;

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

public final class ProfileSyncSerializer implements GeneratedSerializer {
   public static final ProfileSyncSerializer INSTANCE = new ProfileSyncSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.ProfileSync", INSTANCE, 2);
      // false marks the element required, so unlike ViewLane's elements, neither token nor key is
      // optional.
      pluginDescriptor.addElement("token", false);
      pluginDescriptor.addElement("key", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      String token = null;
      String key = null;
      boolean reading = true;
      // Bit 1 is token and bit 2 is key. For example, input with only token gives 1, and that mask
      // goes to the ProfileSync constructor together with both locals.
      int seen = 0;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than -1, 0 or 1 throws rather than being skipped.
                  throw new UnknownFieldException(index);
               }

               key = input.decodeStringElement(desc, 1);
               seen |= 2;
            } else {
               token = input.decodeStringElement(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      return new ProfileSync(seen, token, key);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ProfileSync sync = (ProfileSync)value;
      Intrinsics.checkNotNullParameter(sync, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // There is no default check here: both elements are written every time, in index order.
      output.encodeStringElement(desc, 0, sync.token);
      output.encodeStringElement(desc, 1, sync.key);
      output.endStructure(desc);
   }
}
