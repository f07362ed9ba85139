/*
 * Holds one immutable set of twenty-three values: profile lists and maps, rule and Wi-Fi lists,
 * string choices, boolean toggles and two app lists. The bit-mask constructor builds an instance
 * from whichever fields are present and fills the rest with defaults. The plain constructor takes
 * every value as given, and copy$default derives a new instance from an existing one, keeping each
 * field whose mask bit is set. equals, hashCode and toString walk all fields in constructor
 * parameter order, so a new field must be added to each of them and to both masks.
 */
package app.profile;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import R2.v_2;
import R2.w_2;
import app.compose.material.GeneralUtils;
import app.factory.ObjectFactory;
import app.shared.model.Profile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AppData {
    /**
     * May be null: the mask constructor leaves it null when bit 8 is clear, and hashCode counts a
     * null as 0. Although declared first, its mask bit is the fourth.
     */
    public final String regionGroupId;
    public static final AppDataSerializers Companion = new AppDataSerializers();
    /**
     * One slot per constructor parameter, 23 in all. Every list and map field has a non-null entry
     * at its position (profiles at 0, profileSettings at 2, appsExclude at 22), and every string
     * and boolean has null. Adding or reordering fields means shifting this array to match.
     */
    public static final Lazy[] $childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(5)), null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(6)), null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(7)), null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(8)), null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(9)), null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(10)), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(11)), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(12)), null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(13)), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(14))};
    public final List<Profile> profiles;
    /**
     * activeProfileId (bit 2) and profileSettings (bit 4) may also be null. hashCode guards both,
     * and neither constructor passes them to i_2.e.
     */
    public final String activeProfileId;
    public final Map profileSettings;
    public final List userRules;
    public final String locale;
    public final String theme;
    public final Map<String, app.shared.model.RouterRegions> routerRegions;
    public final boolean wifiPause;
    public final List pauseWifis;
    public final boolean ipv6;
    public final boolean blockQuic;
    public final boolean allTraffic;
    public final boolean googleCnRewrite;
    public final Map selections;
    public final Map lastProfileByKind;
    public final Map backgrounds;
    public final boolean showBackground;
    public final boolean connectOnStartup;
    public final boolean macColorIconWhenConnected;
    /**
     * getActiveApps reads this to choose between appsInclude and appsExclude; the mask default is
     * "exclude".
     */
    public final String appsMode;
    public final List appsInclude;
    public final List appsExclude;
    /** The data is read from app.json when ProfileManager is built, so a value handed out is always loaded. */
    public final boolean ready = true;
    /** Subscription infos (SubscriptionInfo) by subscription id; nothing stored here records one, so none. */
    public final Map subscriptions = kotlin.collections.MapsKt.emptyMap();

    // Each bit of mask marks a field that was present; absent fields take their defaults.
    public AppData(int mask, List profiles, String activeProfileId, Map profileSettings, String regionGroupId, List userRules, String locale, String theme, Map routerRegions, boolean wifiPause, List pauseWifis, boolean ipv6, boolean blockQuic, boolean allTraffic, boolean googleCnRewrite, Map selections, Map lastProfileByKind, Map backgrounds, boolean showBackground, boolean connectOnStartup, boolean macColorIconWhenConnected, String appsMode, List appsInclude, List appsExclude) {
        // Bits follow parameter order from 1 (profiles) up to 4194304 (1 << 22, appsExclude). For
        // example, mask 3 keeps the given profiles and activeProfileId. Every other field then
        // takes its default: locale becomes "zh-CN" and profileSettings null, whatever was passed
        // for them.
        this.profiles = (mask & 1) == 0 ? v_2.e : profiles;
        if ((mask & 2) == 0) {
            this.activeProfileId = null;
        } else {
            this.activeProfileId = activeProfileId;
        }
        if ((mask & 4) == 0) {
            this.profileSettings = null;
        } else {
            this.profileSettings = profileSettings;
        }
        if ((mask & 8) == 0) {
            this.regionGroupId = null;
        } else {
            this.regionGroupId = regionGroupId;
        }
        this.userRules = (mask & 16) == 0 ? v_2.e : userRules;
        // Absent strings and booleans are not all blank: locale "zh-CN", theme "system" and
        // appsMode "exclude" are set, blockQuic and googleCnRewrite default to true, and the other
        // booleans default to false.
        this.locale = (mask & 32) == 0 ? "zh-CN" : locale;
        this.theme = (mask & 64) == 0 ? "system" : theme;
        this.routerRegions = (mask & 128) == 0 ? w_2.e : routerRegions;
        // No argument is passed to i_2.e here, so a set bit copies its argument, null included,
        // straight into the field.
        this.wifiPause = (mask & 256) == 0 ? false : wifiPause;
        this.pauseWifis = (mask & 512) == 0 ? v_2.e : pauseWifis;
        this.ipv6 = (mask & 1024) == 0 ? false : ipv6;
        this.blockQuic = (mask & 2048) == 0 ? true : blockQuic;
        this.allTraffic = (mask & 4096) == 0 ? false : allTraffic;
        this.googleCnRewrite = (mask & 8192) == 0 ? true : googleCnRewrite;
        this.selections = (mask & 16384) == 0 ? w_2.e : selections;
        this.lastProfileByKind = (32768 & mask) == 0 ? w_2.e : lastProfileByKind;
        this.backgrounds = (65536 & mask) == 0 ? w_2.e : backgrounds;
        this.showBackground = (131072 & mask) == 0 ? false : showBackground;
        this.connectOnStartup = (262144 & mask) == 0 ? false : connectOnStartup;
        this.macColorIconWhenConnected = (524288 & mask) == 0 ? false : macColorIconWhenConnected;
        this.appsMode = (1048576 & mask) == 0 ? "exclude" : appsMode;
        this.appsInclude = (2097152 & mask) == 0 ? v_2.e : appsInclude;
        if ((mask & 4194304) == 0) {
            this.appsExclude = v_2.e;
        } else {
            this.appsExclude = appsExclude;
        }
    }

    /**
     * Assigns each argument as given, with no defaults. The nine list and map arguments are each
     * passed to i_2.e with their field name before any field is set.
     */
    public AppData(List profiles, String activeProfileId, Map profileSettings, String regionGroupId, List userRules, String locale, String theme, Map routerRegions, boolean wifiPause, List pauseWifis, boolean ipv6, boolean blockQuic, boolean allTraffic, boolean googleCnRewrite, Map selections, Map lastProfileByKind, Map backgrounds, boolean showBackground, boolean connectOnStartup, boolean macColorIconWhenConnected, String appsMode, List appsInclude, List appsExclude) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Intrinsics.checkNotNullParameter(userRules, "userRules");
        Intrinsics.checkNotNullParameter(routerRegions, "routerRegions");
        Intrinsics.checkNotNullParameter(pauseWifis, "pauseWifis");
        Intrinsics.checkNotNullParameter(selections, "selections");
        Intrinsics.checkNotNullParameter(lastProfileByKind, "lastProfileByKind");
        Intrinsics.checkNotNullParameter(backgrounds, "backgrounds");
        Intrinsics.checkNotNullParameter(appsInclude, "appsInclude");
        Intrinsics.checkNotNullParameter(appsExclude, "appsExclude");
        this.profiles = profiles;
        this.activeProfileId = activeProfileId;
        this.profileSettings = profileSettings;
        this.regionGroupId = regionGroupId;
        this.userRules = userRules;
        this.locale = locale;
        this.theme = theme;
        this.routerRegions = routerRegions;
        this.wifiPause = wifiPause;
        this.pauseWifis = pauseWifis;
        this.ipv6 = ipv6;
        this.blockQuic = blockQuic;
        this.allTraffic = allTraffic;
        this.googleCnRewrite = googleCnRewrite;
        this.selections = selections;
        this.lastProfileByKind = lastProfileByKind;
        this.backgrounds = backgrounds;
        this.showBackground = showBackground;
        this.connectOnStartup = connectOnStartup;
        this.macColorIconWhenConnected = macColorIconWhenConnected;
        this.appsMode = appsMode;
        this.appsInclude = appsInclude;
        this.appsExclude = appsExclude;
    }

    // Each set bit of mask keeps the field of appData instead of the given value.
    public static AppData copy$default(AppData appData, List profiles, String activeProfileId, Map profileSettings, String regionGroupId, List userRules, String locale, String theme, Map routerRegions, boolean wifiPause, List pauseWifis, boolean ipv6, boolean blockQuic, boolean allTraffic, boolean googleCnRewrite, Map selections, Map lastProfileByKind, Map backgrounds, boolean showBackground, boolean connectOnStartup, boolean macColorIconWhenConnected, String appsMode, List appsInclude, List appsExclude, int mask) {
        List newProfiles = (mask & 1) != 0 ? appData.profiles : profiles;
        String newActiveProfileId = (mask & 2) != 0 ? appData.activeProfileId : activeProfileId;
        Map newProfileSettings = (mask & 4) != 0 ? appData.profileSettings : profileSettings;
        String newRegionGroupId = (mask & 8) != 0 ? appData.regionGroupId : regionGroupId;
        List newUserRules = (mask & 16) != 0 ? appData.userRules : userRules;
        String newLocale = (mask & 32) != 0 ? appData.locale : locale;
        String newTheme = (mask & 64) != 0 ? appData.theme : theme;
        Map newRouterRegions = (mask & 128) != 0 ? appData.routerRegions : routerRegions;
        boolean newWifiPause = (mask & 256) != 0 ? appData.wifiPause : wifiPause;
        List newPauseWifis = (mask & 512) != 0 ? appData.pauseWifis : pauseWifis;
        boolean newIpv6 = (mask & 1024) != 0 ? appData.ipv6 : ipv6;
        boolean newBlockQuic = (mask & 2048) != 0 ? appData.blockQuic : blockQuic;
        boolean newAllTraffic = (mask & 4096) != 0 ? appData.allTraffic : allTraffic;
        boolean newGoogleCnRewrite = (mask & 8192) != 0 ? appData.googleCnRewrite : googleCnRewrite;
        Map newSelections = (mask & 16384) != 0 ? appData.selections : selections;
        Map newLastProfileByKind = (32768 & mask) != 0 ? appData.lastProfileByKind : lastProfileByKind;
        Map newBackgrounds = (65536 & mask) != 0 ? appData.backgrounds : backgrounds;
        boolean newShowBackground = (131072 & mask) != 0 ? appData.showBackground : showBackground;
        boolean newConnectOnStartup = (262144 & mask) != 0 ? appData.connectOnStartup : connectOnStartup;
        boolean newMacColorIconWhenConnected = (524288 & mask) != 0 ? appData.macColorIconWhenConnected : macColorIconWhenConnected;
        String newAppsMode = (1048576 & mask) != 0 ? appData.appsMode : appsMode;
        List newAppsInclude = (2097152 & mask) != 0 ? appData.appsInclude : appsInclude;
        List newAppsExclude = (mask & 4194304) != 0 ? appData.appsExclude : appsExclude;
        // Forces a failure on a null appData even when mask is 0, since no field of appData was
        // read above in that case.
        appData.getClass();
        // Unlike the plain constructor, locale, theme and appsMode also go through i_2.e here,
        // along with the nine lists and maps. The three nullable fields still pass unchecked.
        Intrinsics.checkNotNullParameter(newProfiles, "profiles");
        Intrinsics.checkNotNullParameter(newUserRules, "userRules");
        Intrinsics.checkNotNullParameter(newLocale, "locale");
        Intrinsics.checkNotNullParameter(newTheme, "theme");
        Intrinsics.checkNotNullParameter(newRouterRegions, "routerRegions");
        Intrinsics.checkNotNullParameter(newPauseWifis, "pauseWifis");
        Intrinsics.checkNotNullParameter(newSelections, "selections");
        Intrinsics.checkNotNullParameter(newLastProfileByKind, "lastProfileByKind");
        Intrinsics.checkNotNullParameter(newBackgrounds, "backgrounds");
        Intrinsics.checkNotNullParameter(newAppsMode, "appsMode");
        Intrinsics.checkNotNullParameter(newAppsInclude, "appsInclude");
        Intrinsics.checkNotNullParameter(newAppsExclude, "appsExclude");
        return new AppData(newProfiles, newActiveProfileId, newProfileSettings, newRegionGroupId, newUserRules, newLocale, newTheme, newRouterRegions, newWifiPause, newPauseWifis, newIpv6, newBlockQuic, newAllTraffic, newGoogleCnRewrite, newSelections, newLastProfileByKind, newBackgrounds, newShowBackground, newConnectOnStartup, newMacColorIconWhenConnected, newAppsMode, newAppsInclude, newAppsExclude);
    }

    public final List getActiveApps() {
        // Only when Intrinsics.areEqual(appsMode, "include") holds is appsInclude returned. The default
        // "exclude", or any other string, yields appsExclude.
        return Intrinsics.areEqual(this.appsMode, "include") ? this.appsInclude : this.appsExclude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppData)) {
            return false;
        }
        AppData appData = (AppData) obj;
        // Object fields are compared with i_2.a and booleans with ==, in parameter order. The
        // first mismatch ends the chain, so two instances differing only in appsExclude still
        // compare every earlier field.
        return Intrinsics.areEqual(this.profiles, appData.profiles) && Intrinsics.areEqual(this.activeProfileId, appData.activeProfileId) && Intrinsics.areEqual(this.profileSettings, appData.profileSettings) && Intrinsics.areEqual(this.regionGroupId, appData.regionGroupId) && Intrinsics.areEqual(this.userRules, appData.userRules) && Intrinsics.areEqual(this.locale, appData.locale) && Intrinsics.areEqual(this.theme, appData.theme) && Intrinsics.areEqual(this.routerRegions, appData.routerRegions) && this.wifiPause == appData.wifiPause && Intrinsics.areEqual(this.pauseWifis, appData.pauseWifis) && this.ipv6 == appData.ipv6 && this.blockQuic == appData.blockQuic && this.allTraffic == appData.allTraffic && this.googleCnRewrite == appData.googleCnRewrite && Intrinsics.areEqual(this.selections, appData.selections) && Intrinsics.areEqual(this.lastProfileByKind, appData.lastProfileByKind) && Intrinsics.areEqual(this.backgrounds, appData.backgrounds) && this.showBackground == appData.showBackground && this.connectOnStartup == appData.connectOnStartup && this.macColorIconWhenConnected == appData.macColorIconWhenConnected && Intrinsics.areEqual(this.appsMode, appData.appsMode) && Intrinsics.areEqual(this.appsInclude, appData.appsInclude) && Intrinsics.areEqual(this.appsExclude, appData.appsExclude);
    }

    @Override
    public final int hashCode() {
        // Folds fields in parameter order, multiplying by 31 at each step. The three nullable
        // fields add 0 when null, and the GeneralUtils helpers fold in strings, booleans and some
        // lists, each taking 31 as the multiplier.
        int hashCode = this.profiles.hashCode() * 31;
        String activeId = this.activeProfileId;
        int hashCode2 = (hashCode + (activeId == null ? 0 : activeId.hashCode())) * 31;
        Map settings = this.profileSettings;
        int hashCode3 = (hashCode2 + (settings == null ? 0 : settings.hashCode())) * 31;
        String regionId = this.regionGroupId;
        // Read from the innermost call outward: userRules, locale, theme and routerRegions come
        // first, and appsExclude is added last without a further multiply. Any field compared in
        // equals must appear here to keep equal instances with equal hashes.
        return this.appsExclude.hashCode() + GeneralUtils.combineListHash(GeneralUtils.combineStringHash(GeneralUtils.combineBooleanHash(GeneralUtils.combineBooleanHash(GeneralUtils.combineBooleanHash((this.backgrounds.hashCode() + ((this.lastProfileByKind.hashCode() + ((this.selections.hashCode() + GeneralUtils.combineBooleanHash(GeneralUtils.combineBooleanHash(GeneralUtils.combineBooleanHash(GeneralUtils.combineBooleanHash(GeneralUtils.combineListHash(GeneralUtils.combineBooleanHash((this.routerRegions.hashCode() + GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineListHash((hashCode3 + (regionId == null ? 0 : regionId.hashCode())) * 31, 31, this.userRules), 31, this.locale), 31, this.theme)) * 31, 31, this.wifiPause), 31, this.pauseWifis), 31, this.ipv6), 31, this.blockQuic), 31, this.allTraffic), 31, this.googleCnRewrite)) * 31)) * 31)) * 31, 31, this.showBackground), 31, this.connectOnStartup), 31, this.macColorIconWhenConnected), 31, this.appsMode), 31, this.appsInclude);
    }

    @Override
    public final String toString() {
        // Prints each field as name=value in parameter order. The three nullable fields show as
        // "null" when absent.
        return "AppData(profiles=" + this.profiles + ", activeProfileId=" + this.activeProfileId + ", profileSettings=" + this.profileSettings + ", regionGroupId=" + this.regionGroupId + ", userRules=" + this.userRules + ", locale=" + this.locale + ", theme=" + this.theme + ", routerRegions=" + this.routerRegions + ", wifiPause=" + this.wifiPause + ", pauseWifis=" + this.pauseWifis + ", ipv6=" + this.ipv6 + ", blockQuic=" + this.blockQuic + ", allTraffic=" + this.allTraffic + ", googleCnRewrite=" + this.googleCnRewrite + ", selections=" + this.selections + ", lastProfileByKind=" + this.lastProfileByKind + ", backgrounds=" + this.backgrounds + ", showBackground=" + this.showBackground + ", connectOnStartup=" + this.connectOnStartup + ", macColorIconWhenConnected=" + this.macColorIconWhenConnected + ", appsMode=" + this.appsMode + ", appsInclude=" + this.appsInclude + ", appsExclude=" + this.appsExclude + ")";
    }
}
