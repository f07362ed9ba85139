/*
 * Converts ViewSubscription to and from kotlinx serialization input with a ten-element descriptor
 * in which only id is required. Decoding collects each element into a typed local, flags it in a
 * bitmask and passes both to ViewSubscription's mask constructor. Encoding always writes id, and
 * writes every other element only when it differs from its default or the format requests
 * defaults. The nodes list is the only element whose serializer comes from
 * ViewSubscription.childSerializers; the rest use built-in primitive serializers or the
 * SubscriptionAutoUpdate serializer.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ViewSubscriptionSerializer implements GeneratedSerializer {
  public static final ViewSubscriptionSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    ViewSubscriptionSerializer viewSubscriptionSerializer = new ViewSubscriptionSerializer();
    INSTANCE = viewSubscriptionSerializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
      new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.ViewSubscription", viewSubscriptionSerializer, 10);
    // The false flag makes id required, while every later element is optional and may be absent
    // from input.
    pluginGeneratedSerialDescriptor.addElement("id", false);
    pluginGeneratedSerialDescriptor.addElement("name", true);
    pluginGeneratedSerialDescriptor.addElement("enabled", true);
    pluginGeneratedSerialDescriptor.addElement("nodes", true);
    pluginGeneratedSerialDescriptor.addElement("upload", true);
    pluginGeneratedSerialDescriptor.addElement("download", true);
    pluginGeneratedSerialDescriptor.addElement("total", true);
    pluginGeneratedSerialDescriptor.addElement("expire", true);
    pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
    pluginGeneratedSerialDescriptor.addElement("autoUpdate", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Only slot 3 of this array is read, for the nodes list.
    Lazy[] serializers = ViewSubscription.childSerializers;
    SubscriptionAutoUpdate autoUpdate = null;
    int seen = 0;
    // Locals start at false, null or zero and keep those values for any element that never
    // arrives. The mask, not these values, tells the constructor what was present.
    boolean enabled = false;
    String id = null;
    String name = null;
    List nodes = null;
    long upload = 0;
    long download = 0;
    long total = 0;
    long expire = 0;
    long updatedAt = 0;
    boolean decoding = true;
    while (decoding) {
      // Returns -1 when the structure is exhausted, which ends the loop.
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (index) {
        case -1:
          decoding = false;
          break;
        case 0:
          // Primitive elements use the typed decode helpers, which take no previous value.
          id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
          seen |= 1;
          break;
        case 1:
          name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
          seen |= 2;
          break;
        case 2:
          enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
          seen |= 4;
          break;
        case 3:
          nodes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), nodes);
          seen |= 8;
          break;
        case 4:
          upload = compositeDecoder.decodeLongElement(serialDescriptor, 4);
          seen |= 16;
          break;
        case 5:
          download = compositeDecoder.decodeLongElement(serialDescriptor, 5);
          seen |= 32;
          break;
        case 6:
          total = compositeDecoder.decodeLongElement(serialDescriptor, 6);
          seen |= 64;
          break;
        case 7:
          expire = compositeDecoder.decodeLongElement(serialDescriptor, 7);
          seen |= 128;
          break;
        case 8:
          updatedAt = compositeDecoder.decodeLongElement(serialDescriptor, 8);
          seen |= 256;
          break;
        case 9:
          // autoUpdate is the only nullable element, so an explicit null is decoded without error
          // and still sets bit 512.
          autoUpdate = (SubscriptionAutoUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, SubscriptionAutoUpdateSerializer.INSTANCE, autoUpdate);
          seen |= 512;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // seen uses bit 1 for id through bit 512 for autoUpdate; for example, input with id, name and
    // total gives 1|2|64=67.
    return new ViewSubscription(seen, id, name, enabled, nodes, upload, download, total, expire, updatedAt, autoUpdate);
  }

  @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
  public void serialize(Encoder encoder, Object obj) {
    ViewSubscription value = (ViewSubscription) obj;
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    Lazy[] serializers = ViewSubscription.childSerializers;
    // Property names differ from serial names: subscriptionId is written as id, subscriptionName
    // as name, expireTime as expire, and the byte counters as upload, download and total.
    String id = value.subscriptionId;
    SubscriptionAutoUpdate autoUpdate = value.autoUpdate;
    long updatedAt = value.updatedAt;
    long expire = value.expireTime;
    long total = value.totalBytes;
    long download = value.downloadBytes;
    long upload = value.uploadBytes;
    List nodes = value.nodes;
    boolean enabled = value.isOutboundNode;
    String name = value.subscriptionName;
    // id is written unconditionally because the descriptor marks it required.
    compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(name, "")) {
      compositeEncoder.encodeStringElement(serialDescriptor, 1, name);
    }
    // Only false is written when defaults are off, so true acts as the default. For example, an
    // enabled subscription omits this element.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !enabled) {
      compositeEncoder.encodeBooleanElement(serialDescriptor, 2, enabled);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(nodes, EmptyList.INSTANCE)) {
      compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), nodes);
    }
    // The five long counters and timestamps are skipped when zero; for example, upload=0 with
    // defaults off writes nothing for element 4.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || upload != 0) {
      compositeEncoder.encodeLongElement(serialDescriptor, 4, upload);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || download != 0) {
      compositeEncoder.encodeLongElement(serialDescriptor, 5, download);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || total != 0) {
      compositeEncoder.encodeLongElement(serialDescriptor, 6, total);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || expire != 0) {
      compositeEncoder.encodeLongElement(serialDescriptor, 7, expire);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || updatedAt != 0) {
      compositeEncoder.encodeLongElement(serialDescriptor, 8, updatedAt);
    }
    // null is autoUpdate's default, so any non-null value is written.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || autoUpdate != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, SubscriptionAutoUpdateSerializer.INSTANCE, autoUpdate);
    }
    // endStructure follows the last element write so the format can close the object.
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public KSerializer[] childSerializers() {
    // Positions match the descriptor indices. autoUpdate's serializer is wrapped as nullable to
    // agree with the nullable element calls.
    return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) ViewSubscription.childSerializers[3].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, UiHelpers.nullableSerializer(SubscriptionAutoUpdateSerializer.INSTANCE)};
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
