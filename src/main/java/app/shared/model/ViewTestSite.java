/*
 * Holds five string fields of a site entry, with value equality, hashing over all five fields and
 * a readable string. Its only constructor takes a seen mask and replaces each field whose bit is
 * clear with the empty string, so absent fields are never null.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A test site entry of the view.
 */
public final class ViewTestSite {

    public static final ViewTestSiteCompanion Companion = new ViewTestSiteCompanion();

    /** Identifier. */
    public final String id;

    /** Icon name. */
    public final String icon;

    /** Display name. */
    public final String name;

    /** Site URL. */
    public final String url;

    /** Icon as SVG markup. */
    public final String iconSvg;

    /** Deserialization constructor; bits of {@code seen} mark the fields that were present, the rest default to empty. */
    public ViewTestSite(int seen, String id, String icon, String name, String url, String iconSvg) {
        // Bits follow field order: id 1, icon 2, name 4, url 8, iconSvg 16. For seen = 5, only id
        // and name keep the values passed in and the other three become empty.
        this.id = (seen & 1) == 0 ? "" : id;
        this.icon = (seen & 2) == 0 ? "" : icon;
        this.name = (seen & 4) == 0 ? "" : name;
        this.url = (seen & 8) == 0 ? "" : url;
        this.iconSvg = (seen & 16) == 0 ? "" : iconSvg;
    }

    /** Compares by entries. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ViewTestSite)) return false;
        ViewTestSite other = (ViewTestSite) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.icon, other.icon)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.iconSvg, other.iconSvg)) return false;
        return true;
    }

    /** Returns a hash combining its entries. */
    @Override
    public int hashCode() {
        // hashCode is called on each field directly, so it relies on the fields being non-null,
        // which the constructor ensures for absent ones.
        int result = this.id.hashCode();
        result = result * 31 + this.icon.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.iconSvg.hashCode();
        return result;
    }

    /** Returns a string describing the site and its content. */
    @Override
    public String toString() {
        // iconSvg is appended whole, so the resulting string includes the full markup.
        StringBuilder sb = new StringBuilder();
        sb.append("ViewTestSite(id=");
        sb.append(this.id);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", iconSvg=");
        sb.append(this.iconSvg);
        sb.append(")");
        return sb.toString();
    }
}
