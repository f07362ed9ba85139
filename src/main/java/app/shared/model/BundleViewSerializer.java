/*
 * Reads and writes BundleView through kotlinx serialization using one shared descriptor of nine
 * optional elements. Decoding loops over element indices, keeps each value in a local and records
 * it in a bitmask, then hands both to BundleView's mask constructor, which fills defaults for
 * anything absent. Encoding skips any element still at its default unless the format asks for
 * defaults. Collections take their serializers from BundleView.lazySerializers and the nullable
 * objects use fixed serializer instances, so indices here, in that array and in the descriptor
 * must stay aligned.
 */
package app.shared.model;

import app.compose.unit.UiHelpers;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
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

public final class BundleViewSerializer implements GeneratedSerializer {
  public static final BundleViewSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    BundleViewSerializer bundleViewSerializer = new BundleViewSerializer();
    INSTANCE = bundleViewSerializer;
    // Element order fixes the indices used below. Every element is marked optional, so input may
    // omit any of them without failing.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
      new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.BundleView", bundleViewSerializer, 9);
    pluginGeneratedSerialDescriptor.addElement("policies", true);
    pluginGeneratedSerialDescriptor.addElement("groups", true);
    pluginGeneratedSerialDescriptor.addElement("builtins", true);
    pluginGeneratedSerialDescriptor.addElement("subscriptions", true);
    pluginGeneratedSerialDescriptor.addElement("icons", true);
    pluginGeneratedSerialDescriptor.addElement("server", true);
    pluginGeneratedSerialDescriptor.addElement("background", true);
    pluginGeneratedSerialDescriptor.addElement("testSites", true);
    pluginGeneratedSerialDescriptor.addElement("testSettings", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Slots 5, 6 and 8 of this array are null, so those elements must use the ServerCard,
    // BackgroundRef and TestSettings serializer instances directly instead of indexing the array.
    Lazy[] serializers = BundleView.lazySerializers;
    TestSettings testSettings = null;
    List policies = null;
    List groups = null;
    Map builtins = null;
    List subscriptions = null;
    Map icons = null;
    ServerCard server = null;
    BackgroundRef background = null;
    List testSites = null;
    boolean decoding = true;
    // Bit i is set when element i has been decoded; for example, input holding only groups and
    // icons yields seen=2|16=18.
    int seen = 0;
    while (decoding) {
      // Returns -1 once the structure is exhausted, which ends the loop.
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (index) {
        case -1:
          decoding = false;
          break;
        case 0:
          policies = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), policies);
          seen |= 1;
          break;
        case 1:
          groups = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), groups);
          seen |= 2;
          break;
        case 2:
          builtins = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), builtins);
          seen |= 4;
          break;
        case 3:
          subscriptions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), subscriptions);
          seen |= 8;
          break;
        case 4:
          icons = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), icons);
          seen |= 16;
          break;
        case 5:
          // Elements 5 to 8 are decoded as nullable, so an explicit null in the input is accepted
          // and still sets the bit.
          server = (ServerCard) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ServerCardSerializer.INSTANCE, server);
          seen |= 32;
          break;
        case 6:
          background = (BackgroundRef) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BackgroundRefSerializer.INSTANCE, background);
          seen |= 64;
          break;
        case 7:
          testSites = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) serializers[7].getValue(), testSites);
          seen |= 128;
          break;
        case 8:
          testSettings = (TestSettings) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, TestSettingsSerializer.INSTANCE, testSettings);
          seen |= 256;
          break;
        default:
          // An index outside 0 to 8 has no matching element, and decoding stops with an exception.
          throw new UnknownFieldException(index);
      }
    }
    // Closes the structure only after the loop has consumed every element and before the object is
    // built.
    compositeDecoder.endStructure(serialDescriptor);
    // Passing seen lets the constructor substitute EmptyList, EmptyMap or null for every element
    // whose bit is clear.
    return new BundleView(seen, policies, groups, builtins, subscriptions, icons, server, background, testSites, testSettings);
  }

  @Override // kotlinx.serialization.SerializationStrategy
  public void serialize(Encoder encoder, Object obj) {
    BundleView value = (BundleView) obj;
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    Lazy[] serializers = BundleView.lazySerializers;
    // An element is written when the format requests defaults or the value differs from its
    // default: EmptyList or EmptyMap here, null for elements 5 to 8. For example, with defaults
    // off an empty policies list is omitted, and decoding restores it as EmptyList because bit 1
    // stays clear.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.policies, EmptyList.INSTANCE)) {
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), value.policies);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.groups, EmptyList.INSTANCE)) {
      compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), value.groups);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.builtins, MapsKt.emptyMap())) {
      compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), value.builtins);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.subscriptions, EmptyList.INSTANCE)) {
      compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), value.subscriptions);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.icons, MapsKt.emptyMap())) {
      compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), value.icons);
    }
    // For nullable elements the default is null, so a non-null server is always written.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.server != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ServerCardSerializer.INSTANCE, value.server);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.background != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BackgroundRefSerializer.INSTANCE, value.background);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.testSites != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) serializers[7].getValue(), value.testSites);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.testSettings != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, TestSettingsSerializer.INSTANCE, value.testSettings);
    }
    // endStructure must follow all element writes so the format can close the object.
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public KSerializer[] childSerializers() {
    Lazy[] serializers = BundleView.lazySerializers;
    // Order must match the descriptor indices. Elements 5 to 8 are wrapped as nullable to match
    // the nullable decode and encode calls above.
    return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), UiHelpers.nullableSerializer(ServerCardSerializer.INSTANCE), UiHelpers.nullableSerializer(BackgroundRefSerializer.INSTANCE), UiHelpers.nullableSerializer((KSerializer) serializers[7].getValue()), UiHelpers.nullableSerializer(TestSettingsSerializer.INSTANCE)};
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
