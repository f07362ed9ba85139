/*
 * Turns ProfileSettings into fifteen indexed elements and rebuilds it from them. The static block
 * builds one shared descriptor that names each element in index order. b supplies a serializer for
 * each element, c rebuilds a ProfileSettings from whatever elements arrive, and a writes one back
 * out. All of them rely on the same index for each field, from regionGroupId at 0 to appsExclude
 * at 14. Adding or moving a field means changing the descriptor, b's array size, c's cases and bit
 * masks, and a's writes together.
 */
package app.profile;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsSerializer implements E3.w_2 {
    public static final ProfileSettingsSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    /**
     * Returns one serializer per element, in descriptor order. The four lists at 1, 5, 13 and 14
     * read theirs from ProfileSettings.childSerializers through getValue; no other slot of that
     * array is used. Slot 0 wraps the string serializer with k0.c_2.J, while 2, 3 and 12 use it
     * unwrapped. This matches regionGroupId being the only string whose default check in a is
     * against null.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] serializers = ProfileSettings.childSerializers;
        Object[] children = new kotlinx.serialization.KSerializer[15];
        kotlinx.serialization.KSerializer stringSerializer = E3.Z_2.a;
        children[0] = k0.c_2.J(stringSerializer);
        children[1] = serializers[1].getValue();
        children[2] = stringSerializer;
        children[3] = stringSerializer;
        kotlinx.serialization.KSerializer booleanSerializer = E3.f_2.a;
        children[4] = booleanSerializer;
        children[5] = serializers[5].getValue();
        children[6] = booleanSerializer;
        children[7] = booleanSerializer;
        children[8] = booleanSerializer;
        children[9] = booleanSerializer;
        children[10] = booleanSerializer;
        children[11] = booleanSerializer;
        children[12] = stringSerializer;
        children[13] = serializers[13].getValue();
        children[14] = serializers[14].getValue();
        return (kotlinx.serialization.KSerializer[]) children;
    }

    /**
     * Reads elements in whatever order input.t reports them until it returns -1. Each value is
     * stored and bit 1 << index is set in seen. For example, input holding only locale and ipv6
     * leaves seen at 4 | 64 = 68, and every other field at null or false.
     */
    @Override
    public final Object c(D3.c_2 decoder) {
        int updated;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 input = decoder.a(desc);
        kotlin.Lazy[] serializers = ProfileSettings.childSerializers;
        String regionGroupId = null;
        List userRules = null;
        String locale = null;
        String theme = null;
        List pauseWifis = null;
        List appsInclude = null;
        List appsExclude = null;
        String appsMode = null;
        // Mask of elements actually read, passed as the first constructor argument. Fields never
        // read keep the null or false set here.
        int seen = 0;
        boolean reading = true;
        boolean wifiPause = false;
        boolean ipv6 = false;
        boolean blockQuic = false;
        boolean allTraffic = false;
        boolean googleCnRewrite = false;
        boolean showBackground = false;
        boolean connectOnStartup = false;
        while (true) {
            if (!reading) {
                // input.b runs once, after the -1 index and before the object is built.
                input.b(desc);
                return new ProfileSettings(seen, regionGroupId, userRules, locale, theme, wifiPause, pauseWifis, ipv6, blockQuic, allTraffic, googleCnRewrite, showBackground, connectOnStartup, appsMode, appsInclude, appsExclude);
            }
            int index = input.t(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // regionGroupId and the four lists hand their current value back into the
                    // read. The strings at 2, 3 and 12 and all booleans are read with input.i and
                    // input.j without one.
                    regionGroupId = (String) input.s(desc, 0, E3.Z_2.a, regionGroupId);
                    seen |= 1;
                    break;
                case 1:
                    userRules = (List) input.r(desc, 1, (kotlinx.serialization.KSerializer) serializers[1].getValue(), userRules);
                    updated = seen | 2;
                    seen = updated;
                    break;
                case 2:
                    locale = input.i(desc, 2);
                    updated = seen | 4;
                    seen = updated;
                    break;
                case 3:
                    theme = input.i(desc, 3);
                    updated = seen | 8;
                    seen = updated;
                    break;
                case 4:
                    wifiPause = input.j(desc, 4);
                    updated = seen | 16;
                    seen = updated;
                    break;
                case 5:
                    pauseWifis = (List) input.r(desc, 5, (kotlinx.serialization.KSerializer) serializers[5].getValue(), pauseWifis);
                    updated = seen | 32;
                    seen = updated;
                    break;
                case 6:
                    ipv6 = input.j(desc, 6);
                    updated = seen | 64;
                    seen = updated;
                    break;
                case 7:
                    blockQuic = input.j(desc, 7);
                    updated = seen | 128;
                    seen = updated;
                    break;
                case 8:
                    allTraffic = input.j(desc, 8);
                    updated = seen | 256;
                    seen = updated;
                    break;
                case 9:
                    googleCnRewrite = input.j(desc, 9);
                    updated = seen | 512;
                    seen = updated;
                    break;
                case 10:
                    showBackground = input.j(desc, 10);
                    updated = seen | 1024;
                    seen = updated;
                    break;
                case 11:
                    connectOnStartup = input.j(desc, 11);
                    updated = seen | 2048;
                    seen = updated;
                    break;
                case 12:
                    appsMode = input.i(desc, 12);
                    updated = seen | 4096;
                    seen = updated;
                    break;
                case 13:
                    appsInclude = (List) input.r(desc, 13, (kotlinx.serialization.KSerializer) serializers[13].getValue(), appsInclude);
                    updated = seen | 8192;
                    seen = updated;
                    break;
                case 14:
                    appsExclude = (List) input.r(desc, 14, (kotlinx.serialization.KSerializer) serializers[14].getValue(), appsExclude);
                    updated = seen | 16384;
                    seen = updated;
                    break;
                // An index the descriptor does not define stops decoding with kotlinx.serialization.UnknownFieldException instead of
                // being skipped.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
    }

    /**
     * Returns the single descriptor from the static block, so every encode and decode works
     * against the same element list.
     */
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    /**
     * Copies every field to a local, then writes them in index order. When output.n(desc) is true,
     * all fifteen are written. When it is false, a field is written only if its value differs from
     * the value tested beside it below.
     */
    @Override
    public final void a(D3.d_2 encoder, Object obj) {
        ProfileSettings settings = (ProfileSettings) obj;
        Intrinsics.checkNotNullParameter(settings, "value");
        String regionGroupId = settings.regionGroupId;
        List userRules = settings.userRules;
        String locale = settings.locale;
        String theme = settings.theme;
        boolean wifiPause = settings.wifiPause;
        List pauseWifis = settings.pauseWifis;
        boolean ipv6 = settings.ipv6;
        boolean blockQuic = settings.blockQuic;
        boolean allTraffic = settings.allTraffic;
        boolean googleCnRewrite = settings.googleCnRewrite;
        boolean showBackground = settings.showBackground;
        boolean connectOnStartup = settings.connectOnStartup;
        String appsMode = settings.appsMode;
        List appsInclude = settings.appsInclude;
        List appsExclude = settings.appsExclude;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 output = encoder.a(desc);
        kotlin.Lazy[] serializers = ProfileSettings.childSerializers;
        // Each field is written only when it differs from its default, unless defaults are encoded
        if (output.n(desc) || regionGroupId != null) {
            output.B(desc, 0, E3.Z_2.a, regionGroupId);
        }
        // Each list is tested against R2.v_2.e, and one matching it is left out.
        if (output.n(desc) || !Intrinsics.areEqual(userRules, R2.v_2.e)) {
            output.p(desc, 1, (kotlinx.serialization.KSerializer) serializers[1].getValue(), userRules);
        }
        // The locale tested here is zh-CN and the theme at the next check is system; a matching
        // value is left out.
        if (output.n(desc) || !Intrinsics.areEqual(locale, "zh-CN")) {
            output.t(desc, 2, locale);
        }
        if (output.n(desc) || !Intrinsics.areEqual(theme, "system")) {
            output.t(desc, 3, theme);
        }
        // wifiPause, ipv6, allTraffic, showBackground and connectOnStartup are written only when
        // true.
        if (output.n(desc) || wifiPause) {
            output.u(desc, 4, wifiPause);
        }
        if (output.n(desc) || !Intrinsics.areEqual(pauseWifis, R2.v_2.e)) {
            output.p(desc, 5, (kotlinx.serialization.KSerializer) serializers[5].getValue(), pauseWifis);
        }
        if (output.n(desc) || ipv6) {
            output.u(desc, 6, ipv6);
        }
        // blockQuic and googleCnRewrite are reversed: each is written only when false. For
        // example, blockQuic true with output.n false writes nothing at index 7.
        if (output.n(desc) || !blockQuic) {
            output.u(desc, 7, blockQuic);
        }
        if (output.n(desc) || allTraffic) {
            output.u(desc, 8, allTraffic);
        }
        if (output.n(desc) || !googleCnRewrite) {
            output.u(desc, 9, googleCnRewrite);
        }
        if (output.n(desc) || showBackground) {
            output.u(desc, 10, showBackground);
        }
        if (output.n(desc) || connectOnStartup) {
            output.u(desc, 11, connectOnStartup);
        }
        // Only exclude is left out. Any other mode, include or empty included, is written.
        if (output.n(desc) || !Intrinsics.areEqual(appsMode, "exclude")) {
            output.t(desc, 12, appsMode);
        }
        if (output.n(desc) || !Intrinsics.areEqual(appsInclude, R2.v_2.e)) {
            output.p(desc, 13, (kotlinx.serialization.KSerializer) serializers[13].getValue(), appsInclude);
        }
        if (output.n(desc) || !Intrinsics.areEqual(appsExclude, R2.v_2.e)) {
            output.p(desc, 14, (kotlinx.serialization.KSerializer) serializers[14].getValue(), appsExclude);
        }
        // output.b closes the structure after index 14.
        output.b(desc);
    }

    static {
        // INSTANCE is set before the descriptor is built, and the descriptor receives this
        // instance. The element count 15 given to it must equal the number of l calls below and
        // the size of b's array.
        ProfileSettingsSerializer profileSettingsSerializer = new ProfileSettingsSerializer();
        INSTANCE = profileSettingsSerializer;
        E3.O_2 serialDescriptor = new E3.O_2("com.norletor.app.shared.store.ProfileSettings", profileSettingsSerializer, 15);
        // Each element's position in this sequence is the index that b, c and a use for it, and
        // each is registered with true.
        serialDescriptor.l("regionGroupId", true);
        serialDescriptor.l("userRules", true);
        serialDescriptor.l("locale", true);
        serialDescriptor.l("theme", true);
        serialDescriptor.l("wifiPause", true);
        serialDescriptor.l("pauseWifis", true);
        serialDescriptor.l("ipv6", true);
        serialDescriptor.l("blockQuic", true);
        serialDescriptor.l("allTraffic", true);
        serialDescriptor.l("googleCnRewrite", true);
        serialDescriptor.l("showBackground", true);
        serialDescriptor.l("connectOnStartup", true);
        serialDescriptor.l("appsMode", true);
        serialDescriptor.l("appsInclude", true);
        serialDescriptor.l("appsExclude", true);
        descriptor = serialDescriptor;
    }
}
