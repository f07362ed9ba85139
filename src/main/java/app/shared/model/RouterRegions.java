/*
 * Immutable snapshot of router region data. It holds a version, groups, a fetch time and nodes,
 * plus an optional server card, background, test sites and test settings. The direct constructor
 * null-checks the three required references. The mask constructor, used by deserialization, fills
 * in defaults for anything not read. Equality, hashing and toString cover all eight fields in the
 * same order.
 */
package app.shared.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import stdlib.StdlibCalls;
import app.compose.material.GeneralUtils;

public final class RouterRegions {
    public final String version;
    public final List<RegionGroup> groups;
    public final long fetchedAt;
    public final List<RouterNodeMeta> nodes;
    public final ServerCard server;
    public final BackgroundRef background;
    public final List testSites;
    public final TestSettings testSettings;
    /**
     * Element serializers indexed by field position. Slots 1, 3 and 6 (groups, nodes, testSites)
     * are built lazily in PUBLICATION mode, where concurrent first calls may each build one but
     * all see a single published value. The other slots are null.
     */
    public static final Lazy[] $childSerializers = {
            null, StdlibCalls.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(23)), null, StdlibCalls.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(24)), null, null, StdlibCalls.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(25)), null
    };

    public static final OutboundViewCompanion Companion = new OutboundViewCompanion();

    /**
     * version, groups and nodes must be non-null. server, background, testSites and testSettings
     * may be null. The lists are kept by reference, not copied.
     */
    public RouterRegions(String version, List groups, long fetchedAt, List nodes, ServerCard server, BackgroundRef background, List testSites, TestSettings testSettings) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.version = version;
        this.groups = groups;
        this.fetchedAt = fetchedAt;
        this.nodes = nodes;
        this.server = server;
        this.background = background;
        this.testSites = testSites;
        this.testSettings = testSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouterRegions)) {
            return false;
        }
        RouterRegions rr = (RouterRegions) other;
        if (!Intrinsics.areEqual(this.version, rr.version)) return false;
        if (!Intrinsics.areEqual(this.groups, rr.groups)) return false;
        // fetchedAt is a primitive long, so it is compared by value instead of through the
        // null-tolerant helper.
        if (this.fetchedAt != rr.fetchedAt) return false;
        if (!Intrinsics.areEqual(this.nodes, rr.nodes)) return false;
        if (!Intrinsics.areEqual(this.server, rr.server)) return false;
        if (!Intrinsics.areEqual(this.background, rr.background)) return false;
        if (!Intrinsics.areEqual(this.testSites, rr.testSites)) return false;
        if (!Intrinsics.areEqual(this.testSettings, rr.testSettings)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31. The four nullable
        // objects add 0 when null, which keeps the hash consistent with equals.
        int h = GeneralUtils.combineListHash(this.version.hashCode() * 31, 31, this.groups);
        long fetched = this.fetchedAt;
        int h2 = GeneralUtils.combineLongHash(fetched, h, 31);
        int h3 = GeneralUtils.combineListHash(h2, 31, this.nodes);
        ServerCard server = this.server;
        int h4 = (h3 + (server == null ? 0 : server.hashCode())) * 31;
        BackgroundRef bg = this.background;
        int h5 = (h4 + (bg == null ? 0 : bg.hashCode())) * 31;
        List ts = this.testSites;
        int h6 = (h5 + (ts == null ? 0 : ts.hashCode())) * 31;
        TestSettings settings = this.testSettings;
        return h6 + (settings != null ? settings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RouterRegions(version=");
        sb.append(this.version);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", fetchedAt=");
        sb.append(this.fetchedAt);
        sb.append(", nodes=");
        sb.append(this.nodes);
        sb.append(", server=");
        sb.append(this.server);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", testSites=");
        sb.append(this.testSites);
        sb.append(", testSettings=");
        sb.append(this.testSettings);
        sb.append(")");
        return sb.toString();
    }
    /**
     * Bit n of seen marks field n as read: 1 is version, 2 is groups, 4 is fetchedAt, 8 is nodes,
     * and so on up to 128 for testSettings. version and groups are required. Unless both bits are
     * set, throwMissingFieldException throws, so the throw null after it is never reached.
     */
    public RouterRegions(int seen, String version, List groups, long fetchedAt, List nodes, ServerCard server, BackgroundRef background, List testSites, TestSettings testSettings) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RouterRegionsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.groups = groups;
        // Missing optional fields fall back to defaults: fetchedAt becomes 0, nodes an empty list,
        // and the rest null. For example, seen = 7 keeps version, groups and fetchedAt, leaves
        // nodes empty and sets the last four to null. seen = 5 lacks bit 2 and throws.
        if ((seen & 4) == 0) {
            this.fetchedAt = 0L;
        } else {
            this.fetchedAt = fetchedAt;
        }
        if ((seen & 8) == 0) {
            this.nodes = EmptyList.INSTANCE;
        } else {
            this.nodes = nodes;
        }
        if ((seen & 16) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
        if ((seen & 32) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((seen & 64) == 0) {
            this.testSites = null;
        } else {
            this.testSites = testSites;
        }
        if ((seen & 128) == 0) {
            this.testSettings = null;
        } else {
            this.testSettings = testSettings;
        }
    }
}
