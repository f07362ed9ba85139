/*
 * Converts RegionsResponse to and from any kotlinx.serialization format through one shared
 * descriptor of seven optional elements. serialize walks the fields in index order and skips those
 * still at their defaults unless the format asks for them. deserialize reads elements in whatever
 * order the input gives and records each one it saw as a bit in an int mask. It then passes that
 * mask to the RegionsResponse constructor, which fills in defaults for the rest. List element
 * serializers come from RegionsResponse.lazySerializers, so the indices used here must match that
 * array and the descriptor.
 */
package app.factory;

import app.compose.unit.UiHelpers;
import app.shared.model.BackgroundRef;
import app.shared.model.RouterBackgroundSerializer;
import app.shared.model.ServerCard;
import app.shared.model.ServerCardSerializer;
import app.shared.model.TestSettings;
import app.shared.model.TestSettingsSerializer;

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

public final class RegionsResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also returned by RegionsResponseCompanion.serializer().
     */
    public static final RegionsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RegionsResponseSerializer routingEnricher = new RegionsResponseSerializer();
        INSTANCE = routingEnricher;
        // Element indices follow addElement order, 0 for version through 6 for testSettings; the
        // boolean true marks each element optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginservice = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.router.RegionsResponse", routingEnricher, 7);
        pluginservice.addElement("version", true);
        pluginservice.addElement("groups", true);
        pluginservice.addElement("nodes", true);
        pluginservice.addElement("server", true);
        pluginservice.addElement("background", true);
        pluginservice.addElement("testSites", true);
        pluginservice.addElement("testSettings", true);
        descriptor = pluginservice;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RegionsResponse self = (RegionsResponse) obj;
        // A null value fails here with an exception naming the parameter value, before any output
        // is begun.
        Intrinsics.checkNotNullParameter(self, "value");
        TestSettings testSettings = self.testSettings;
        List testSites = self.testSites;
        BackgroundRef background = self.background;
        ServerCard server = self.server;
        List nodes = self.nodes;
        List groups = self.groups;
        String version = self.version;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = RegionsResponse.lazySerializers;
        // Fields still holding their defaults are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(version, "")) {
            output.encodeStringElement(desc, 0, version);
        }
        // Intrinsics.areEqual calls groups.equals, so any empty list counts as the default and is
        // skipped, not only EmptyList itself.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(groups, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), groups);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(nodes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), nodes);
        }
        // For the nullable elements null is the default, so a null server is written only when the
        // format encodes defaults.
        if (output.shouldEncodeElementDefault(desc, 3) || server != null) {
            output.encodeNullableSerializableElement(desc, 3, ServerCardSerializer.INSTANCE, server);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || background != null) {
            output.encodeNullableSerializableElement(desc, 4, RouterBackgroundSerializer.INSTANCE, background);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || testSites != null) {
            output.encodeNullableSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), testSites);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || testSettings != null) {
            output.encodeNullableSerializableElement(desc, 6, TestSettingsSerializer.INSTANCE, testSettings);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = RegionsResponse.lazySerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), UiHelpers.nullableSerializer(ServerCardSerializer.INSTANCE), UiHelpers.nullableSerializer(RouterBackgroundSerializer.INSTANCE), UiHelpers.nullableSerializer((KSerializer) serializers[5].getValue()), UiHelpers.nullableSerializer(TestSettingsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] serializers = RegionsResponse.lazySerializers;
        // Each local starts null and keeps that value unless its element appears; the mask, not
        // the null, tells the constructor which fields were read.
        String version = null;
        List groups = null;
        List nodes = null;
        ServerCard serverCard = null;
        BackgroundRef backgroundRef = null;
        List testSites = null;
        TestSettings testSettings = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // decodeElementIndex yields the next element's index, or -1 once the structure has no
            // more elements.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = input.decodeStringElement(desc, 0);
                    // Bit n of mask marks index n as seen: version is 1, groups 2, nodes 4, and so
                    // on up to testSettings at 64.
                    mask |= 1;
                    break;
                case 1:
                    groups = (List) input.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), groups);
                    mask |= 2;
                    break;
                case 2:
                    nodes = (List) input.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), nodes);
                    mask |= 4;
                    break;
                case 3:
                    serverCard = (ServerCard) input.decodeNullableSerializableElement(desc, 3, ServerCardSerializer.INSTANCE, serverCard);
                    mask |= 8;
                    break;
                case 4:
                    backgroundRef = (BackgroundRef) input.decodeNullableSerializableElement(desc, 4, RouterBackgroundSerializer.INSTANCE, backgroundRef);
                    mask |= 16;
                    break;
                case 5:
                    testSites = (List) input.decodeNullableSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), testSites);
                    mask |= 32;
                    break;
                case 6:
                    testSettings = (TestSettings) input.decodeNullableSerializableElement(desc, 6, TestSettingsSerializer.INSTANCE, testSettings);
                    mask |= 64;
                    break;
                // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input holding only version and nodes leaves mask at 1 | 4 = 5, so groups
        // becomes an empty list and server, background, testSites and testSettings stay null.
        return new RegionsResponse(mask, version, groups, nodes, serverCard, backgroundRef, testSites, testSettings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor built in the static block, so every call sees identical
        // element names and indices.
        return descriptor;
    }
}
