package app.plan;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds a name and detail pair for one rejected entry, with equality through i_2.a and a hash that
 * combines both strings.
 */
public final class InvalidNode {

    public final String name;

    public final String detail;

    public InvalidNode(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InvalidNode node)) {
            return false;
        }

        final boolean b1 = Intrinsics.areEqual(name, node.name);

        if (!b1) {
            return false;
        }
        return Intrinsics.areEqual(detail, node.detail);
    }

    /**
     * Hashing dereferences both strings directly, so name and detail must be non-null here. For
     * example, hashes 1 and 2 give 1 * 31 + 2 = 33.
     */
    public final int hashCode() {
        int h = name.hashCode() * 31;
        return detail.hashCode() + h;
    }

    public final String toString() {
        return "InvalidNode(name=" + name + ", detail=" + detail + ")";
    }
}
