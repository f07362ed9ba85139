/*
 * Holds a catalog version and a list of groups, and provides value equality, hashing and a
 * readable string. The first constructor takes a seen mask, so fields missing from input fall back
 * to version 1 and R2.v_2.e. The second constructor always sets version 1.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Region catalog: a schema version and the list of region groups.
 */
public final class RegionCatalog {

    public static final SerializerProvider Companion = new SerializerProvider();

    /** Lazily created field serializers; only the groups list needs one. */
    public static final kotlin.Lazy[] $childSerializers;

    /** Catalog schema version. */
    public final int version;

    /** Region groups. */
    public final List<RegionGroup> groups;

    static {
        SerializerFactory initializer = new SerializerFactory(17);
        // Slot 0 is null because version needs no child serializer, while slot 1 is created lazily
        // from initializer under kotlin.LazyThreadSafetyMode.PUBLICATION.
        $childSerializers = new kotlin.Lazy[]{null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    /** Deserialization constructor; bits of {@code seen} mark the fields that were present. */
    public RegionCatalog(int seen, int version, List groups) {
        // Bit 1 marks version and bit 2 marks groups. For seen = 2, version becomes 1 while groups
        // keeps the list passed in.
        if ((seen & 1) == 0) {
            version = 1;
        }
        this.version = version;
        if ((seen & 2) == 0) {
            groups = R2.v_2.e;
        }
        this.groups = groups;
    }

    /** Constructs with version 1. */
    public RegionCatalog(List groups) {
        this.version = 1;
        this.groups = groups;
    }

    /** Compares by entries. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RegionCatalog)) return false;
        RegionCatalog other = (RegionCatalog) obj;
        if (this.version != other.version) return false;
        if (!Intrinsics.areEqual(this.groups, other.groups)) return false;
        return true;
    }

    /** Returns a hash combining its entries. */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.version);
        // groups.hashCode is called directly, so a null groups list throws here.
        result = result * 31 + this.groups.hashCode();
        return result;
    }

    /** Returns a string describing the catalog and its content. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegionCatalog(version=");
        sb.append(this.version);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(")");
        return sb.toString();
    }
}
