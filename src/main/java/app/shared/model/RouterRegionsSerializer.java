/*
 * Converts RouterRegions to and from an eight-element kotlinx.serialization structure: version,
 * groups, fetchedAt, nodes, server, background, testSites and testSettings. Serializers for
 * groups, nodes and testSites come from the lazy RouterRegions.$childSerializers array, indexed by
 * element number. server, background and testSettings use their own singletons. serialize always
 * writes version and groups and skips other defaults. deserialize collects elements in any order,
 * tracks them in a bit mask and passes everything to the RouterRegions mask constructor.
 */
package app.shared.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state. INSTANCE and descriptor are created once in the static block and reused
 * by every call.
 */
public final class RouterRegionsSerializer implements GeneratedSerializer {

    public static final RouterRegionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RouterRegionsSerializer serializer = new RouterRegionsSerializer();
        INSTANCE = serializer;

        // The element order fixes indices 0 to 7 used by every method. version and groups are
        // added with false, making them the required elements; the other six are optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.RouterRegions", serializer, 8);
        serialDesc.addElement("version", false);
        serialDesc.addElement("groups", false);
        serialDesc.addElement("fetchedAt", true);
        serialDesc.addElement("nodes", true);
        serialDesc.addElement("server", true);
        serialDesc.addElement("background", true);
        serialDesc.addElement("testSites", true);
        serialDesc.addElement("testSettings", true);

        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor rRegs_serialDesc = descriptor;
        Intrinsics.checkNotNullParameter((RouterRegions)value, "value");

        RouterRegions router_regions = (RouterRegions)value;
        CompositeEncoder output = encoder.beginStructure(rRegs_serialDesc);
        // Slots 1, 3 and 6 hold the serializers for groups, nodes and testSites. getValue creates
        // each one on first use, and no other slot is read here.
        Lazy[] cachedSerializers = RouterRegions.$childSerializers;
        String version = router_regions.version;
        TestSettings testSettings = router_regions.testSettings;
        List testSites = router_regions.testSites;
        BackgroundRef background = router_regions.background;
        ServerCard server = router_regions.server;
        List nodes = router_regions.nodes;
        long fetchedAt = router_regions.fetchedAt;

        output.encodeStringElement(rRegs_serialDesc, 0, version);
        // groups has no default check, so it is written on every call, even when empty.
        output.encodeSerializableElement(rRegs_serialDesc, 1, (KSerializer)cachedSerializers[1].getValue(), router_regions.groups);

        // optional fields at their default value are only written when n(...) asks for it
        boolean writeFetchedAt = output.shouldEncodeElementDefault(rRegs_serialDesc, 2);
        // The defaults tested from here on are 0 for fetchedAt, an empty list for nodes, and null
        // for the four nullable elements.
        if (writeFetchedAt || fetchedAt != 0L)
            output.encodeLongElement(rRegs_serialDesc, 2, fetchedAt);

        boolean writeNodes = output.shouldEncodeElementDefault(rRegs_serialDesc, 3);
        // areEqual falls back to List.equals, so any empty nodes list, not only
        // EmptyList.INSTANCE, counts as the default and is skipped.
        if (writeNodes || !Intrinsics.areEqual(nodes, EmptyList.INSTANCE))
            output.encodeSerializableElement(rRegs_serialDesc, 3, (KSerializer)cachedSerializers[3].getValue(), nodes);

        boolean writeServer = output.shouldEncodeElementDefault(rRegs_serialDesc, 4);
        // Elements 4 to 7 use the nullable encode call, so a null value can still be written
        // explicitly when n(...) forces output.
        if (writeServer || server != null)
            output.encodeNullableSerializableElement(rRegs_serialDesc, 4, ServerCardSerializer.INSTANCE, server);

        boolean writeBackground = output.shouldEncodeElementDefault(rRegs_serialDesc, 5);
        if (writeBackground || background != null)
            output.encodeNullableSerializableElement(rRegs_serialDesc, 5, RouterBackgroundSerializer.INSTANCE, background);

        boolean writeTestSites = output.shouldEncodeElementDefault(rRegs_serialDesc, 6);
        if (writeTestSites || testSites != null)
            output.encodeNullableSerializableElement(rRegs_serialDesc, 6, (KSerializer)cachedSerializers[6].getValue(), testSites);

        boolean writeTestSettings = output.shouldEncodeElementDefault(rRegs_serialDesc, 7);
        if (writeTestSettings || testSettings != null)
            output.encodeNullableSerializableElement(rRegs_serialDesc, 7, TestSettingsSerializer.INSTANCE, testSettings);

        output.endStructure(rRegs_serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serials = RouterRegions.$childSerializers;
        StringSerializer string_1 = StringSerializer.INSTANCE;
        KSerializer groupSer = (KSerializer)serials[1].getValue();
        KSerializer longer_11 = LongSerializer.INSTANCE;
        KSerializer nodeSer = (KSerializer)serials[3].getValue();
        ServerCardSerializer server_ca = ServerCardSerializer.INSTANCE;
        RouterBackgroundSerializer back_ser = RouterBackgroundSerializer.INSTANCE;
        KSerializer str = (KSerializer)serials[6].getValue();
        TestSettingsSerializer testSett = TestSettingsSerializer.INSTANCE;

        // Positions match the element indices. Elements 4 to 7 are wrapped with getNullable
        // because they may hold null, matching the nullable encode and decode calls.
        return new KSerializer[] {
            string_1,
            groupSer,
            longer_11,
            nodeSer,
            BuiltinSerializersKt.getNullable(server_ca),
            BuiltinSerializersKt.getNullable(back_ser),
            BuiltinSerializersKt.getNullable(str),
            BuiltinSerializersKt.getNullable(testSett)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;

        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] cachedSerializers = RouterRegions.$childSerializers;
        // Bit n marks element n as read. For example, input with version, groups and server gives
        // 1|2|16 = 19, while fetchedAt stays 0L and the other unread references stay null.
        int mask = 0;
        String version = null;
        List testSites = null;
        List nodes = null;
        BackgroundRef background = null;
        ServerCard server = null;
        TestSettings testSettings = null;
        List groups = null;
        long fetchedAt = 0L;
        boolean cont = true;

        while (cont) {
            // -1 ends the loop once no elements remain. Any index above 7 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    version = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value read so far is passed back as the previous value, so a repeated
                    // element is decoded with the earlier result available to its serializer.
                    groups = (List)input.decodeSerializableElement(serialDesc, 1, (KSerializer)cachedSerializers[1].getValue(), groups);
                    mask |= 2;
                    break;
                case 2:
                    fetchedAt = input.decodeLongElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    nodes = (List)input.decodeSerializableElement(serialDesc, 3, (KSerializer)cachedSerializers[3].getValue(), nodes);
                    mask |= 8;
                    break;
                case 4:
                    server = (ServerCard)input.decodeNullableSerializableElement(serialDesc, 4, ServerCardSerializer.INSTANCE, server);
                    mask |= 16;
                    break;
                case 5:
                    background = (BackgroundRef)input.decodeNullableSerializableElement(serialDesc, 5, RouterBackgroundSerializer.INSTANCE, background);
                    mask |= 32;
                    break;
                case 6:
                    testSites = (List)input.decodeNullableSerializableElement(serialDesc, 6, (KSerializer)cachedSerializers[6].getValue(), testSites);
                    mask |= 64;
                    break;
                case 7:
                    testSettings = (TestSettings)input.decodeNullableSerializableElement(serialDesc, 7, TestSettingsSerializer.INSTANCE, testSettings);
                    mask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Arguments follow element indices 0 to 7, with mask first so the constructor can tell
        // which values were actually read.
        return new RouterRegions(mask, version, groups, fetchedAt, nodes, server, background, testSites, testSettings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
