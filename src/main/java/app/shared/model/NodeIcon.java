/*
 * Pairs an icon code with SVG markup; the constructor rejects null for both. equals, hashCode and
 * toString use the two fields.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class NodeIcon {
    public final String code;
    public final String svg;

    public NodeIcon(String code, String svg) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(svg, "svg");

        this.code = code;
        this.svg = svg;
    }

    // bit 0 of mask set means code takes its default value
    public NodeIcon(int mask, String code) {
        // This path always leaves svg empty, so hasSvg is false for any icon built from a mask.
        // For example, mask 1 yields code "" and svg "".
        this(
            (mask & 1) != 0 ? "" : code,
            ""
        );
    }

    public final boolean hasSvg() {
        // True for any non-empty svg; the content itself is not checked.
        return this.svg.length() > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeIcon)) return false;
        NodeIcon otherIcon = (NodeIcon)other;

        if (!Intrinsics.areEqual(this.code, otherIcon.code))
            return false;
        if (!Intrinsics.areEqual(this.svg, otherIcon.svg))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return (this.code.hashCode() * 31) + this.svg.hashCode();
    }

    @Override
    public final String toString() {
        return "NodeIcon(code=" + this.code + ", svg=" + this.svg + ")";
    }
}
