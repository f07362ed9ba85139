/*
 * Immutable region group holding an id, a name that is either a single JSON value or a per-locale
 * object, a description, lists of regions and rules, a match mode, a catch-all outbound, DNS
 * settings and a default flag. The single constructor takes a bit mask from
 * RegionGroupSerializer.deserialize and fills each field whose bit is clear with the same default
 * the serializer omits on write; it rejects a missing id. localizedName turns the JSON name into
 * display text, falling back to id when no usable text is found.
 */
package app.shared.model;

import java.util.List;

import app.compose.material.GeneralUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RegionGroup {

    public static final RegionGroupCompanion Companion = new RegionGroupCompanion();
    /**
     * Indexed like the serializer's elements, with lazily built serializers only in slots 3
     * (regions) and 5 (rules); PUBLICATION mode lets racing threads each build one, while all of
     * them use the first value stored.
     */
    public static final Lazy[] childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(20)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(21)), null, null, null};
    public final String id;
    public final JsonElement name;
    public final String description;
    public final List regions;
    public final String regionMatch;
    public final List<RegionRule> rules;
    public final String catchAll;
    public final RegionDns dns;
    public final boolean isDefault;

    /**
     * seen uses bit 1<<n for element n; for example, seen = 1 | 16 keeps id and matchMode and
     * defaults everything else, while any even value fails the id check.
     */
    public RegionGroup(int seen, String id, JsonElement nameElement, String descriptionText, List regionList, String matchMode, List ruleList, String catchAllOutbound, RegionDns regionDns, boolean defaultFlag) {
        JsonElement name;
        String description;
        List regions;
        String regionMatch;
        List rules;
        String catchAll;
        RegionDns dns;
        boolean defaultGroup;
        // id has no default, so an absent id stops construction here with a missing-field
        // exception described by RegionGroupSerializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RegionGroupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            // The default name is the JSON string "", which localizedName treats as blank and
            // replaces with id.
            name = JsonElementKt.JsonPrimitive("");
        } else {
            name = nameElement;
        }
        if ((seen & 4) == 0) {
            description = "";
        } else {
            description = descriptionText;
        }
        if ((seen & 8) == 0) {
            regions = EmptyList.INSTANCE;
        } else {
            regions = regionList;
        }
        if ((seen & 16) == 0) {
            regionMatch = "inside";
        } else {
            regionMatch = matchMode;
        }
        if ((seen & 32) == 0) {
            rules = EmptyList.INSTANCE;
        } else {
            rules = ruleList;
        }
        if ((seen & 64) == 0) {
            catchAll = "direct";
        } else {
            catchAll = catchAllOutbound;
        }
        if ((seen & 128) == 0) {
            // Each group built without dns gets its own new RegionDns instance.
            dns = new RegionDns();
        } else {
            dns = regionDns;
        }
        if ((seen & 256) == 0) {
            defaultGroup = false;
        } else {
            defaultGroup = defaultFlag;
        }
        this.name = name;
        this.description = description;
        this.regions = regions;
        this.regionMatch = regionMatch;
        this.rules = rules;
        this.catchAll = catchAll;
        this.dns = dns;
        this.isDefault = defaultGroup;
    }

    /**
     * A primitive name is used directly; an object name is looked up by locale, then by "zh-CN",
     * then by the fallback below. For example, name {"en":" "} with locale "en" yields blank text
     * and so returns id.
     */
    public final String localizedName(String locale) {
        JsonElement nameEl = this.name;
        String displayName = null;
        if (nameEl instanceof JsonPrimitive) {
            displayName = JsonElementKt.getContentOrNull((JsonPrimitive) nameEl);
        } else if (nameEl instanceof JsonObject) {
            JsonObject translations = (JsonObject) nameEl;
            JsonElement entry = (JsonElement) translations.get(locale);
            if (entry == null &&
                    (entry = (JsonElement) translations.get("zh-CN")) == null) {
                // neither the requested locale nor zh-CN is present: fall back to the remaining values
                entry = (JsonElement) R2.m_2.h0((Iterable) translations.values());
            }
            if (entry != null) {
                JsonElement it = (JsonElement) entry;
                // An entry that is an object or array is not a primitive, so displayName stays
                // null; a JSON null entry also gives null content, and both lead to the id
                // fallback.
                JsonPrimitive primitive = (JsonPrimitive) (!(it instanceof JsonPrimitive) ? null : it);
                if (primitive != null) {
                    displayName = JsonElementKt.getContentOrNull(primitive);
                }
            }
        }

        // Blank text such as "" or "  " counts as absent, the same as a missing name.
        if (displayName == null || StringsKt.isBlank(displayName)) {
            displayName = null;
        }
        if (displayName == null) {
            return this.id;
        }
        return displayName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionGroup)) {
            return false;
        }
        RegionGroup regionGroup = (RegionGroup) other;
        // Compares all nine fields; the lists use their own equals, so their contents matter
        // rather than the list type.
        return Intrinsics.areEqual(this.id, regionGroup.id) && Intrinsics.areEqual(this.name, regionGroup.name) && Intrinsics.areEqual(this.description, regionGroup.description) && Intrinsics.areEqual(this.regions, regionGroup.regions) && Intrinsics.areEqual(this.regionMatch, regionGroup.regionMatch) && Intrinsics.areEqual(this.rules, regionGroup.rules) && Intrinsics.areEqual(this.catchAll, regionGroup.catchAll) && Intrinsics.areEqual(this.dns, regionGroup.dns) && this.isDefault == regionGroup.isDefault;
    }

    public int hashCode() {
        String str = this.id;
        // Folds the fields in declaration order with multiplier 31, covering the same fields that
        // equals compares, so equal groups hash alike.
        return Boolean.hashCode(this.isDefault) + ((this.dns.hashCode() + GeneralUtils.combineStringHash(GeneralUtils.combineListHash(GeneralUtils.combineStringHash(GeneralUtils.combineListHash(GeneralUtils.combineStringHash((this.name.hashCode() + (str.hashCode() * 31)) * 31, 31, this.description), 31, this.regions), 31, this.regionMatch), 31, this.rules), 31, this.catchAll)) * 31);
    }

    public String toString() {
        String str = this.id;
        JsonElement jsonElement = this.name;
        String str2 = this.description;
        List list = this.regions;
        String str3 = this.regionMatch;
        List list2 = this.rules;
        String str4 = this.catchAll;
        RegionDns regionDns = this.dns;
        boolean z = this.isDefault;
        StringBuilder sb2 = new StringBuilder("RegionGroup(id=");
        sb2.append(str);
        sb2.append(", name=");
        sb2.append(jsonElement);
        sb2.append(", description=");
        sb2.append(str2);
        sb2.append(", regions=");
        sb2.append(list);
        sb2.append(", regionMatch=");
        sb2.append(str3);
        sb2.append(", rules=");
        sb2.append(list2);
        sb2.append(", catchAll=");
        sb2.append(str4);
        sb2.append(", dns=");
        sb2.append(regionDns);
        sb2.append(", default=");
        sb2.append(z);
        sb2.append(")");
        return sb2.toString();
    }
}
