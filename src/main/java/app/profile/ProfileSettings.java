/*
 * Holds one profile's settings as fifteen immutable public fields, whose defaults are shared by
 * three ways of building it: the mask constructor used when decoding, the full constructor, and
 * the no-arg constructor that fills in every default. Property positions 0 to 14 follow the order
 * regionGroupId, userRules, locale, theme, wifiPause, pauseWifis, ipv6, blockQuic, allTraffic,
 * googleCnRewrite, showBackground, connectOnStartup, appsMode, appsInclude, appsExclude. That
 * order drives the mask bits, the childSerializers slots, equals, hashCode and toString. Equality
 * and hashing are by value over all fields, so a new field must be added to each of them.
 */
package app.profile;

import app.factory.ObjectFactory;
import app.hashing.HashHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettings {
    public static final ProfileSettingsCompanion Companion = new ProfileSettingsCompanion();
    /**
     * Fifteen slots, one per property position. Only positions 1, 5, 13 and 14, the four List
     * properties, hold a LazyKt.lazy value built from an ObjectFactory; every other slot stays null.
     */
    public static final kotlin.Lazy[] childSerializers;
    public final boolean allTraffic;
    public final List appsExclude;
    public final List appsInclude;
    public final String appsMode;
    public final boolean blockQuic;
    public final boolean connectOnStartup;
    public final boolean googleCnRewrite;
    public final boolean ipv6;
    public final String locale;
    public final List pauseWifis;
    public final String regionGroupId;
    public final boolean showBackground;
    public final String theme;
    public final List userRules;
    public final boolean wifiPause;

    static {
        // Lazily created serializers for the list-typed properties, indexed by property position
        kotlin.Lazy[] serializers = {null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(17)), null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(18)), null, null, null, null, null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(19)), kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(20))};
        childSerializers = serializers;
    }

    // Deserialization constructor: each bit of mask tells whether the matching property was present
    public ProfileSettings(int mask, String regionGroupId, List userRules, String locale, String theme, boolean wifiPause, List pauseWifis, boolean ipv6, boolean blockQuic, boolean allTraffic, boolean googleCnRewrite, boolean showBackground, boolean connectOnStartup, String appsMode, List appsInclude, List appsExclude) {
        // Bit n of mask stands for property position n. For example, mask 6 sets bits 1 and 2, so
        // the passed userRules and locale are kept while theme becomes system and every other
        // field takes its default. A set bit copies the argument as is, with no i_2.e call as in
        // the full constructor.
        if ((mask & 1) == 0) {
            this.regionGroupId = null;
        } else {
            this.regionGroupId = regionGroupId;
        }
        if ((mask & 2) == 0) {
            // Every absent list gets the same shared R2.v_2.e reference rather than a list of its
            // own.
            this.userRules = R2.v_2.e;
        } else {
            this.userRules = userRules;
        }
        if ((mask & 4) == 0) {
            // These defaults repeat the ones passed by the no-arg constructor. Changing one
            // without the other makes a decoded object with the bit clear differ from new
            // ProfileSettings().
            this.locale = "zh-CN";
        } else {
            this.locale = locale;
        }
        if ((mask & 8) == 0) {
            this.theme = "system";
        } else {
            this.theme = theme;
        }
        if ((mask & 16) == 0) {
            this.wifiPause = false;
        } else {
            this.wifiPause = wifiPause;
        }
        if ((mask & 32) == 0) {
            this.pauseWifis = R2.v_2.e;
        } else {
            this.pauseWifis = pauseWifis;
        }
        if ((mask & 64) == 0) {
            this.ipv6 = false;
        } else {
            this.ipv6 = ipv6;
        }
        if ((mask & 128) == 0) {
            // blockQuic and googleCnRewrite are the only two booleans whose default is true.
            this.blockQuic = true;
        } else {
            this.blockQuic = blockQuic;
        }
        if ((mask & 256) == 0) {
            this.allTraffic = false;
        } else {
            this.allTraffic = allTraffic;
        }
        if ((mask & 512) == 0) {
            this.googleCnRewrite = true;
        } else {
            this.googleCnRewrite = googleCnRewrite;
        }
        if ((mask & 1024) == 0) {
            this.showBackground = false;
        } else {
            this.showBackground = showBackground;
        }
        if ((mask & 2048) == 0) {
            this.connectOnStartup = false;
        } else {
            this.connectOnStartup = connectOnStartup;
        }
        if ((mask & 4096) == 0) {
            this.appsMode = "exclude";
        } else {
            this.appsMode = appsMode;
        }
        if ((mask & 8192) == 0) {
            this.appsInclude = R2.v_2.e;
        } else {
            this.appsInclude = appsInclude;
        }
        if ((mask & 16384) == 0) {
            this.appsExclude = R2.v_2.e;
        } else {
            this.appsExclude = appsExclude;
        }
    }

    /**
     * Every reference argument except regionGroupId is passed with its own name to i_2.e before
     * any field is assigned.
     */
    public ProfileSettings(String regionGroupId, List userRules, String locale, String theme, boolean wifiPause, List pauseWifis, boolean ipv6, boolean blockQuic, boolean allTraffic, boolean googleCnRewrite, boolean showBackground, boolean connectOnStartup, String appsMode, List appsInclude, List appsExclude) {
        Intrinsics.checkNotNullParameter(userRules, "userRules");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(pauseWifis, "pauseWifis");
        Intrinsics.checkNotNullParameter(appsMode, "appsMode");
        Intrinsics.checkNotNullParameter(appsInclude, "appsInclude");
        Intrinsics.checkNotNullParameter(appsExclude, "appsExclude");
        this.regionGroupId = regionGroupId;
        this.userRules = userRules;
        this.locale = locale;
        this.theme = theme;
        this.wifiPause = wifiPause;
        this.pauseWifis = pauseWifis;
        this.ipv6 = ipv6;
        this.blockQuic = blockQuic;
        this.allTraffic = allTraffic;
        this.googleCnRewrite = googleCnRewrite;
        this.showBackground = showBackground;
        this.connectOnStartup = connectOnStartup;
        this.appsMode = appsMode;
        this.appsInclude = appsInclude;
        this.appsExclude = appsExclude;
    }

    /**
     * Passes the same values the mask constructor picks for mask 0, in position order; the two
     * true values are blockQuic and googleCnRewrite.
     */
    public ProfileSettings() {
        this(null, R2.v_2.e, "zh-CN", "system", false, R2.v_2.e, false, true, false, true, false, false, "exclude", R2.v_2.e, R2.v_2.e);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns before any field is compared.
        if (this == other) {
            return true;
        }
        // Any other type, and null, gives false because instanceof is false for them. Fields are
        // then compared in position order, references through i_2.a and booleans with ==, and the
        // chain stops at the first mismatch.
        return !(other instanceof ProfileSettings) ? false : Intrinsics.areEqual(this.regionGroupId, ((ProfileSettings) other).regionGroupId) && Intrinsics.areEqual(this.userRules, ((ProfileSettings) other).userRules) && Intrinsics.areEqual(this.locale, ((ProfileSettings) other).locale) && Intrinsics.areEqual(this.theme, ((ProfileSettings) other).theme) && this.wifiPause == ((ProfileSettings) other).wifiPause && Intrinsics.areEqual(this.pauseWifis, ((ProfileSettings) other).pauseWifis) && this.ipv6 == ((ProfileSettings) other).ipv6 && this.blockQuic == ((ProfileSettings) other).blockQuic && this.allTraffic == ((ProfileSettings) other).allTraffic && this.googleCnRewrite == ((ProfileSettings) other).googleCnRewrite && this.showBackground == ((ProfileSettings) other).showBackground && this.connectOnStartup == ((ProfileSettings) other).connectOnStartup && Intrinsics.areEqual(this.appsMode, ((ProfileSettings) other).appsMode) && Intrinsics.areEqual(this.appsInclude, ((ProfileSettings) other).appsInclude) && Intrinsics.areEqual(this.appsExclude, ((ProfileSettings) other).appsExclude);
    }

    @Override
    public final int hashCode() {
        // Starts from regionGroupId's hash, or 0 when it is null, times 31, then folds each later
        // field in position order through HashHelpers with multiplier 31. appsExclude's own
        // hashCode is added last, with no multiplier. Equal objects keep equal hashes only while
        // this method and equals cover the same fields.
        String str = this.regionGroupId;
        return HashHelpers.hashObject(HashHelpers.hashString(HashHelpers.hashBoolean(HashHelpers.hashBoolean(HashHelpers.hashBoolean(HashHelpers.hashBoolean(HashHelpers.hashBoolean(HashHelpers.hashBoolean(HashHelpers.hashObject(HashHelpers.hashBoolean(HashHelpers.hashString(HashHelpers.hashString(HashHelpers.hashObject((str == null ? 0 : str.hashCode()) * 31, 31, this.userRules), 31, this.locale), 31, this.theme), 31, this.wifiPause), 31, this.pauseWifis), 31, this.ipv6), 31, this.blockQuic), 31, this.allTraffic), 31, this.googleCnRewrite), 31, this.showBackground), 31, this.connectOnStartup), 31, this.appsMode), 31, this.appsInclude) + this.appsExclude.hashCode();
    }

    @Override
    public final String toString() {
        // Produces ProfileSettings(regionGroupId=..., userRules=..., ...) with the fields in
        // position order; a null regionGroupId prints as null.
        StringBuilder builder = new StringBuilder("ProfileSettings(regionGroupId=");
        builder.append((Object) this.regionGroupId);
        builder.append(", userRules=");
        builder.append(this.userRules);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", wifiPause=");
        builder.append(this.wifiPause);
        builder.append(", pauseWifis=");
        builder.append(this.pauseWifis);
        builder.append(", ipv6=");
        builder.append(this.ipv6);
        builder.append(", blockQuic=");
        builder.append(this.blockQuic);
        builder.append(", allTraffic=");
        builder.append(this.allTraffic);
        builder.append(", googleCnRewrite=");
        builder.append(this.googleCnRewrite);
        builder.append(", showBackground=");
        builder.append(this.showBackground);
        builder.append(", connectOnStartup=");
        builder.append(this.connectOnStartup);
        builder.append(", appsMode=");
        builder.append(this.appsMode);
        builder.append(", appsInclude=");
        builder.append(this.appsInclude);
        builder.append(", appsExclude=");
        builder.append(this.appsExclude);
        builder.append(')');
        return builder.toString();
    }
}
