/*
 * Immutable display card for a server. It holds a name, an icon and its SVG, a region and its SVG,
 * and a flag for automatic region. The three-argument constructor sets name and regionSvg to empty
 * strings and regionAuto to true. The mask constructor, used by deserialization, applies those
 * same defaults to every field whose bit is unset. equals, hashCode and toString cover all six
 * fields.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;
import app.compose.material.GeneralUtils;

public final class ServerCard {
    public final String name;
    public final String icon;
    public final String iconSvg;
    public final String region;
    public final String regionSvg;
    public final boolean regionAuto;

    public static final ServerCardCompanion Companion = new ServerCardCompanion();

    /**
     * No null checks are made on icon, iconSvg or region.
     */
    public ServerCard(String icon, String iconSvg, String region) {
        this.name = "";
        this.icon = icon;
        this.iconSvg = iconSvg;
        this.region = region;
        this.regionSvg = "";
        this.regionAuto = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerCard)) {
            return false;
        }
        ServerCard card = (ServerCard) other;
        if (!Intrinsics.areEqual(this.name, card.name)) return false;
        if (!Intrinsics.areEqual(this.icon, card.icon)) return false;
        if (!Intrinsics.areEqual(this.iconSvg, card.iconSvg)) return false;
        if (!Intrinsics.areEqual(this.region, card.region)) return false;
        if (!Intrinsics.areEqual(this.regionSvg, card.regionSvg)) return false;
        if (this.regionAuto != card.regionAuto) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five strings with multiplier 31 through combineStringHash, starting from
        // name's hash times 31. It then adds Boolean.hashCode of regionAuto (1231 for true, 1237
        // for false) without a final multiply.
        int h = GeneralUtils.combineStringHash(this.name.hashCode() * 31, 31, this.icon);
        int h2 = GeneralUtils.combineStringHash(h, 31, this.iconSvg);
        int h3 = GeneralUtils.combineStringHash(h2, 31, this.region);
        int h4 = GeneralUtils.combineStringHash(h3, 31, this.regionSvg);
        return Boolean.hashCode(this.regionAuto) + h4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerCard(name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconSvg=");
        sb.append(this.iconSvg);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", regionSvg=");
        sb.append(this.regionSvg);
        sb.append(", regionAuto=");
        sb.append(this.regionAuto);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 is name, 2 icon, 4 iconSvg, 8 region, 16 regionSvg and 32 regionAuto. An unset bit
     * gives "" for a string and true for regionAuto. So seen = 0 yields a card with all strings
     * empty and regionAuto true, whatever the other arguments hold.
     */
    public ServerCard(int seen, String name, String icon, String iconSvg, String region, String regionSvg, boolean regionAuto) {
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.icon = "";
        } else {
            this.icon = icon;
        }
        if ((seen & 4) == 0) {
            this.iconSvg = "";
        } else {
            this.iconSvg = iconSvg;
        }
        if ((seen & 8) == 0) {
            this.region = "";
        } else {
            this.region = region;
        }
        if ((seen & 16) == 0) {
            this.regionSvg = "";
        } else {
            this.regionSvg = regionSvg;
        }
        if ((seen & 32) == 0) {
            this.regionAuto = true;
        } else {
            this.regionAuto = regionAuto;
        }
    }
}
