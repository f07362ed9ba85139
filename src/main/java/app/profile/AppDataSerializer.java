/*
 * Converts AppData to and from a serial form described by a 23-property descriptor, whose property
 * order fixes the index of every field. Writing in a and reading in c use the same indexes and the
 * same AppData.$childSerializers slots, and b lists the serializer chosen for each index. A
 * property's index, slot and serializer must therefore change together in all three places.
 * Reading gathers values into locals and a presence mask, then builds AppData in one constructor
 * call. Writing leaves out values equal to their defaults unless output.n says otherwise. INSTANCE
 * is the single shared instance, handed out by AppDataSerializers.
 */
package app.profile;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AppDataSerializer implements E3.w_2 {
    public static final AppDataSerializer INSTANCE = new AppDataSerializer();
    /**
     * Built once in the static block and returned by d; a and c open their encoder and decoder
     * with this same instance.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The 23 here equals the number of l calls below. Each l call takes the next index, so
        // profiles is 0 and appsExclude is 22, and inserting a name shifts every later index used
        // in a, b and c.
        E3.O_2 generatedDescriptor = new E3.O_2("com.norletor.app.shared.store.AppData", INSTANCE, 23);
        generatedDescriptor.l("profiles", true);
        generatedDescriptor.l("activeProfileId", true);
        generatedDescriptor.l("profileSettings", true);
        generatedDescriptor.l("regionGroupId", true);
        generatedDescriptor.l("userRules", true);
        generatedDescriptor.l("locale", true);
        generatedDescriptor.l("theme", true);
        generatedDescriptor.l("routerRegions", true);
        generatedDescriptor.l("wifiPause", true);
        generatedDescriptor.l("pauseWifis", true);
        generatedDescriptor.l("ipv6", true);
        generatedDescriptor.l("blockQuic", true);
        generatedDescriptor.l("allTraffic", true);
        generatedDescriptor.l("googleCnRewrite", true);
        generatedDescriptor.l("selections", true);
        generatedDescriptor.l("lastProfileByKind", true);
        generatedDescriptor.l("backgrounds", true);
        generatedDescriptor.l("showBackground", true);
        generatedDescriptor.l("connectOnStartup", true);
        generatedDescriptor.l("macColorIconWhenConnected", true);
        generatedDescriptor.l("appsMode", true);
        generatedDescriptor.l("appsInclude", true);
        generatedDescriptor.l("appsExclude", true);
        descriptor = generatedDescriptor;
    }

    // Writes each property, skipping those still at their default unless defaults must be encoded
    @Override
    public final void a(D3.d_2 encoder, Object value) {
        // The cast throws ClassCastException for any value that is not AppData.
        AppData appData = (AppData) value;
        Intrinsics.checkNotNullParameter(appData, "value");
        kotlinx.serialization.descriptors.SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // encoder.a must come first and output.b last; every property write between them goes
        // through output with the same descriptor.
        D3.b_2 output = encoder.a(pluginGeneratedSerialDescriptor);
        // Slots are read by property index. Only slots 0, 2, 4, 7, 9, 14, 15, 16, 21 and 22 are
        // used, and getValue is called again at each write.
        kotlin.Lazy[] serializers = AppData.$childSerializers;
        // Only the first check uses this saved flag; every later check asks output.n again.
        boolean encodeDefaults = output.n(pluginGeneratedSerialDescriptor);
        kotlin.collections.EmptyList emptyList = R2.v_2.e;
        // profiles, userRules, pauseWifis, appsInclude and appsExclude are compared with R2.v_2.e.
        // routerRegions, selections, lastProfileByKind and backgrounds are compared with R2.w_2.e,
        // and the three nullable properties with null.
        if (encodeDefaults || !Intrinsics.areEqual(appData.profiles, emptyList)) {
            output.p(pluginGeneratedSerialDescriptor, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), appData.profiles);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || appData.activeProfileId != null) {
            // Indexes 1, 2 and 3, the three properties checked against null, are the only ones
            // written with B.
            output.B(pluginGeneratedSerialDescriptor, 1, E3.Z_2.a, appData.activeProfileId);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || appData.profileSettings != null) {
            output.B(pluginGeneratedSerialDescriptor, 2, (kotlinx.serialization.KSerializer) serializers[2].getValue(), appData.profileSettings);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || appData.regionGroupId != null) {
            output.B(pluginGeneratedSerialDescriptor, 3, E3.Z_2.a, appData.regionGroupId);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.userRules, emptyList)) {
            output.p(pluginGeneratedSerialDescriptor, 4, (kotlinx.serialization.KSerializer) serializers[4].getValue(), appData.userRules);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.locale, "zh-CN")) {
            // String properties are skipped when they equal their literal default: locale zh-CN,
            // theme system, appsMode exclude.
            output.t(pluginGeneratedSerialDescriptor, 5, appData.locale);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.theme, "system")) {
            output.t(pluginGeneratedSerialDescriptor, 6, appData.theme);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.routerRegions, R2.w_2.e)) {
            output.p(pluginGeneratedSerialDescriptor, 7, (kotlinx.serialization.KSerializer) serializers[7].getValue(), appData.routerRegions);
        }
        // Most booleans default to false and are written only when true.
        if (output.n(pluginGeneratedSerialDescriptor) || appData.wifiPause) {
            output.u(pluginGeneratedSerialDescriptor, 8, appData.wifiPause);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.pauseWifis, emptyList)) {
            output.p(pluginGeneratedSerialDescriptor, 9, (kotlinx.serialization.KSerializer) serializers[9].getValue(), appData.pauseWifis);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || appData.ipv6) {
            output.u(pluginGeneratedSerialDescriptor, 10, appData.ipv6);
        }
        // blockQuic and googleCnRewrite are inverted and are written only when false. An AppData
        // with blockQuic false writes index 11 even when n returns false. One with blockQuic true
        // and every other field at its default writes nothing between encoder.a and output.b.
        if (output.n(pluginGeneratedSerialDescriptor) || !appData.blockQuic) {
            output.u(pluginGeneratedSerialDescriptor, 11, appData.blockQuic);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || appData.allTraffic) {
            output.u(pluginGeneratedSerialDescriptor, 12, appData.allTraffic);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !appData.googleCnRewrite) {
            output.u(pluginGeneratedSerialDescriptor, 13, appData.googleCnRewrite);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.selections, R2.w_2.e)) {
            output.p(pluginGeneratedSerialDescriptor, 14, (kotlinx.serialization.KSerializer) serializers[14].getValue(), appData.selections);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.lastProfileByKind, R2.w_2.e)) {
            output.p(pluginGeneratedSerialDescriptor, 15, (kotlinx.serialization.KSerializer) serializers[15].getValue(), appData.lastProfileByKind);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.backgrounds, R2.w_2.e)) {
            output.p(pluginGeneratedSerialDescriptor, 16, (kotlinx.serialization.KSerializer) serializers[16].getValue(), appData.backgrounds);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || appData.showBackground) {
            output.u(pluginGeneratedSerialDescriptor, 17, appData.showBackground);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || appData.connectOnStartup) {
            output.u(pluginGeneratedSerialDescriptor, 18, appData.connectOnStartup);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || appData.macColorIconWhenConnected) {
            output.u(pluginGeneratedSerialDescriptor, 19, appData.macColorIconWhenConnected);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.appsMode, "exclude")) {
            output.t(pluginGeneratedSerialDescriptor, 20, appData.appsMode);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.appsInclude, emptyList)) {
            output.p(pluginGeneratedSerialDescriptor, 21, (kotlinx.serialization.KSerializer) serializers[21].getValue(), appData.appsInclude);
        }
        if (output.n(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(appData.appsExclude, emptyList)) {
            output.p(pluginGeneratedSerialDescriptor, 22, (kotlinx.serialization.KSerializer) serializers[22].getValue(), appData.appsExclude);
        }
        // Closes the structure opened by encoder.a.
        output.b(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] serializers = AppData.$childSerializers;
        // Positions 1, 2 and 3 are the only ones wrapped by k0.c_2.J, matching the three
        // properties written with B and read with s.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) serializers[0].getValue(), k0.c_2.J(E3.Z_2.a), k0.c_2.J((kotlinx.serialization.KSerializer) serializers[2].getValue()), k0.c_2.J(E3.Z_2.a), (kotlinx.serialization.KSerializer) serializers[4].getValue(), E3.Z_2.a, E3.Z_2.a, (kotlinx.serialization.KSerializer) serializers[7].getValue(), E3.f_2.a, (kotlinx.serialization.KSerializer) serializers[9].getValue(), E3.f_2.a, E3.f_2.a, E3.f_2.a, E3.f_2.a, (kotlinx.serialization.KSerializer) serializers[14].getValue(), (kotlinx.serialization.KSerializer) serializers[15].getValue(), (kotlinx.serialization.KSerializer) serializers[16].getValue(), E3.f_2.a, E3.f_2.a, E3.f_2.a, E3.Z_2.a, (kotlinx.serialization.KSerializer) serializers[21].getValue(), (kotlinx.serialization.KSerializer) serializers[22].getValue()};
    }

    // Reads properties in any order and records which ones were present in the mask
    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // decoder.a opens the structure, and input.b after the loop closes it.
        D3.a_2 input = decoder.a(pluginGeneratedSerialDescriptor);
        kotlin.Lazy[] serializers = AppData.$childSerializers;
        // All booleans start false, including blockQuic and googleCnRewrite, whose write-side
        // default is true. Whether a value was read is carried only by its mask bit, which the
        // AppData constructor receives together with the value.
        boolean ipv6 = false;
        boolean blockQuic = false;
        boolean allTraffic = false;
        boolean googleCnRewrite = false;
        boolean showBackground = false;
        boolean connectOnStartup = false;
        boolean macColorIconWhenConnected = false;
        boolean reading = true;
        // Object locals start null, so a property that never appears reaches the AppData
        // constructor as null with its mask bit clear.
        List profiles = null;
        String activeProfileId = null;
        Map profileSettings = null;
        String regionGroupId = null;
        List userRules = null;
        String locale = null;
        String theme = null;
        Map routerRegions = null;
        List pauseWifis = null;
        boolean wifiPause = false;
        int mask = 0;
        List appsInclude = null;
        List appsExclude = null;
        Map selections = null;
        Map lastProfileByKind = null;
        Map backgrounds = null;
        String appsMode = null;
        while (reading) {
            // input.t gives the next property index. -1 ends the loop, and any index outside 0 to
            // 22 throws kotlinx.serialization.UnknownFieldException carrying that index.
            int index = input.t(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case sets bit 1 << index: profiles sets 1, and googleCnRewrite at index
                    // 13 sets 8192. The current local is passed as the last argument of r and s. A
                    // repeated index reads again, overwrites the local and sets the same bit
                    // again.
                    profiles = (List) input.r(pluginGeneratedSerialDescriptor, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), profiles);
                    mask |= 1;
                    break;
                case 1:
                    // Indexes 1, 2 and 3 are read with s, the read-side partner of B.
                    activeProfileId = (String) input.s(pluginGeneratedSerialDescriptor, 1, E3.Z_2.a, activeProfileId);
                    mask |= 2;
                    break;
                case 2:
                    profileSettings = (Map) input.s(pluginGeneratedSerialDescriptor, 2, (kotlinx.serialization.KSerializer) serializers[2].getValue(), profileSettings);
                    mask |= 4;
                    break;
                case 3:
                    regionGroupId = (String) input.s(pluginGeneratedSerialDescriptor, 3, E3.Z_2.a, regionGroupId);
                    mask |= 8;
                    break;
                case 4:
                    userRules = (List) input.r(pluginGeneratedSerialDescriptor, 4, (kotlinx.serialization.KSerializer) serializers[4].getValue(), userRules);
                    mask |= 16;
                    break;
                case 5:
                    // String properties are read with i and booleans with j, with no serializer
                    // slot.
                    locale = input.i(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    theme = input.i(pluginGeneratedSerialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    routerRegions = (Map) input.r(pluginGeneratedSerialDescriptor, 7, (kotlinx.serialization.KSerializer) serializers[7].getValue(), routerRegions);
                    mask |= 128;
                    break;
                case 8:
                    wifiPause = input.j(pluginGeneratedSerialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    pauseWifis = (List) input.r(pluginGeneratedSerialDescriptor, 9, (kotlinx.serialization.KSerializer) serializers[9].getValue(), pauseWifis);
                    mask |= 512;
                    break;
                case 10:
                    ipv6 = input.j(pluginGeneratedSerialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    blockQuic = input.j(pluginGeneratedSerialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    allTraffic = input.j(pluginGeneratedSerialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    googleCnRewrite = input.j(pluginGeneratedSerialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    selections = (Map) input.r(pluginGeneratedSerialDescriptor, 14, (kotlinx.serialization.KSerializer) serializers[14].getValue(), selections);
                    mask |= 16384;
                    break;
                case 15:
                    lastProfileByKind = (Map) input.r(pluginGeneratedSerialDescriptor, 15, (kotlinx.serialization.KSerializer) serializers[15].getValue(), lastProfileByKind);
                    mask |= 32768;
                    break;
                case 16:
                    backgrounds = (Map) input.r(pluginGeneratedSerialDescriptor, 16, (kotlinx.serialization.KSerializer) serializers[16].getValue(), backgrounds);
                    mask |= 65536;
                    break;
                case 17:
                    showBackground = input.j(pluginGeneratedSerialDescriptor, 17);
                    mask |= 131072;
                    break;
                case 18:
                    connectOnStartup = input.j(pluginGeneratedSerialDescriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    macColorIconWhenConnected = input.j(pluginGeneratedSerialDescriptor, 19);
                    mask |= 524288;
                    break;
                case 20:
                    appsMode = input.i(pluginGeneratedSerialDescriptor, 20);
                    mask |= 1048576;
                    break;
                case 21:
                    appsInclude = (List) input.r(pluginGeneratedSerialDescriptor, 21, (kotlinx.serialization.KSerializer) serializers[21].getValue(), appsInclude);
                    mask |= 2097152;
                    break;
                case 22:
                    appsExclude = (List) input.r(pluginGeneratedSerialDescriptor, 22, (kotlinx.serialization.KSerializer) serializers[22].getValue(), appsExclude);
                    mask |= 4194304;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(pluginGeneratedSerialDescriptor);
        // Arguments are the mask followed by the values in descriptor order 0 to 22. With all 23
        // properties present, mask is 8388607, which is 2^23 - 1.
        return new AppData(mask, profiles, activeProfileId, profileSettings, regionGroupId, userRules, locale, theme, routerRegions, wifiPause, pauseWifis, ipv6, blockQuic, allTraffic, googleCnRewrite, selections, lastProfileByKind, backgrounds, showBackground, connectOnStartup, macColorIconWhenConnected, appsMode, appsInclude, appsExclude);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        // Returns the same descriptor instance that a and c use.
        return descriptor;
    }
}
