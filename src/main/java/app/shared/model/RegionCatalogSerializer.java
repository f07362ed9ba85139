/*
 * Encodes and decodes RegionCatalog as a two-element structure of an int version and a list of
 * groups, both optional. Decoding records which elements appeared in a bitmask and passes it with
 * the values to RegionCatalog's mask constructor. Encoding omits each element that equals its
 * default unless the format asks for defaults. The groups serializer is taken lazily from
 * RegionCatalog.$childSerializers at index 1, matching the descriptor position.
 */
package app.shared.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RegionCatalogSerializer implements GeneratedSerializer {
  public static final RegionCatalogSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    RegionCatalogSerializer regionCatalogSerializer = new RegionCatalogSerializer();
    INSTANCE = regionCatalogSerializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
      new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.RegionCatalog", regionCatalogSerializer, 2);
    pluginGeneratedSerialDescriptor.addElement("version", true);
    pluginGeneratedSerialDescriptor.addElement("groups", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Only slot 1 of this array is used, for groups.
    Lazy[] serializers = RegionCatalog.$childSerializers;
    List groups = null;
    boolean decoding = true;
    int seen = 0;
    // The mask, not this starting 0, tells the constructor whether version was present.
    int version = 0;
    while (decoding) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      // Walks indices with an if-chain: -1 ends the loop, 0 and 1 decode their element, and any
      // other index throws.
      if (index == -1) {
        decoding = false;
      } else if (index == 0) {
        version = compositeDecoder.decodeIntElement(serialDescriptor, 0);
        seen |= 1;
      } else {
        if (index != 1) {
          throw new UnknownFieldException(index);
        }
        groups = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), groups);
        seen |= 2;
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // seen is 1 for version only, 2 for groups only and 3 for both.
    return new RegionCatalog(seen, version, groups);
  }

  @Override // kotlinx.serialization.SerializationStrategy
  public void serialize(Encoder encoder, Object obj) {
    RegionCatalog value = (RegionCatalog) obj;
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    Lazy[] serializers = RegionCatalog.$childSerializers;
    // 1 is version's default here: with defaults off, version=1 is omitted while version=2 is
    // written.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.version != 1) {
      compositeEncoder.encodeIntElement(serialDescriptor, 0, value.version);
    }
    // groups is omitted when equal to EmptyList unless defaults are requested.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.groups, EmptyList.INSTANCE)) {
      compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), value.groups);
    }
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public KSerializer[] childSerializers() {
    // IntSerializer for element 0 and the lazily built list serializer for element 1, in
    // descriptor order.
    return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) RegionCatalog.$childSerializers[1].getValue()};
  }

  @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
