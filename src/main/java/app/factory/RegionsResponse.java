/*
 * Immutable model of a regions response: a version string, group and node lists, and optional
 * server, background, test-site and test-settings data. Instances come from
 * RegionsResponseSerializer, which reads the fields and a presence mask and hands both to the
 * constructor. The constructor substitutes defaults for absent fields, the same defaults the
 * serializer compares against when deciding what to omit. equals, hashCode and toString cover all
 * seven fields.
 */
package app.factory;

import app.compose.material.GeneralUtils;
import app.contentfilter.ResourceSupplier;
import app.shared.model.BackgroundRef;
import app.shared.model.ServerCard;
import app.shared.model.TestSettings;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RegionsResponse {
    /**
     * Static handle whose serializer() returns RegionsResponseSerializer.INSTANCE.
     */
    public static final RegionsResponseCompanion Companion = new RegionsResponseCompanion();
    // Serializers for the list fields, created on first use; null where a field needs none.
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResourceSupplier(29)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(0)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(1)), null};
    /**
     * Empty string when absent; the serializer compares against the same empty string before
     * writing it.
     */
    public final String version;
    public final List groups;
    public final List nodes;
    /**
     * server, background, testSites and testSettings default to null when absent.
     */
    public final ServerCard server;
    public final BackgroundRef background;
    public final List testSites;
    public final TestSettings testSettings;

    // Each bit of mask tells whether the matching field was present; absent fields take their defaults.
    public RegionsResponse(int mask, String version, List groups, List nodes, ServerCard server, BackgroundRef background, List testSites, TestSettings testSettings) {
        // A mask of 0 yields version "", empty groups and nodes, and null for the other four
        // fields; a mask of 127 keeps every argument as given.
        if ((mask & 1) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        // Both absent lists share the one EmptyList instance rather than allocating new lists.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((mask & 2) == 0) {
            this.groups = emptyList;
        } else {
            this.groups = groups;
        }
        if ((mask & 4) == 0) {
            this.nodes = emptyList;
        } else {
            this.nodes = nodes;
        }
        if ((mask & 8) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
        if ((mask & 16) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((mask & 32) == 0) {
            this.testSites = null;
        } else {
            this.testSites = testSites;
        }
        if ((mask & 64) == 0) {
            this.testSettings = null;
        } else {
            this.testSettings = testSettings;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionsResponse)) {
            return false;
        }
        RegionsResponse regionsResponse = (RegionsResponse) obj;
        return Intrinsics.areEqual(this.version, regionsResponse.version) && Intrinsics.areEqual(this.groups, regionsResponse.groups) && Intrinsics.areEqual(this.nodes, regionsResponse.nodes) && Intrinsics.areEqual(this.server, regionsResponse.server) && Intrinsics.areEqual(this.background, regionsResponse.background) && Intrinsics.areEqual(this.testSites, regionsResponse.testSites) && Intrinsics.areEqual(this.testSettings, regionsResponse.testSettings);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, starting from version's hash;
        // nullable fields contribute 0 when null, so equal objects hash alike as equals requires.
        int combineListHash = GeneralUtils.combineListHash(GeneralUtils.combineListHash(this.version.hashCode() * 31, 31, this.groups), 31, this.nodes);
        ServerCard serverCardSerializer = this.server;
        int hashCode = (combineListHash + (serverCardSerializer == null ? 0 : serverCardSerializer.hashCode())) * 31;
        BackgroundRef routerBackgroundSerializer = this.background;
        int hashCode2 = (hashCode + (routerBackgroundSerializer == null ? 0 : routerBackgroundSerializer.hashCode())) * 31;
        List list = this.testSites;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        TestSettings testSettingsSerializer = this.testSettings;
        return hashCode3 + (testSettingsSerializer != null ? testSettingsSerializer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RegionsResponse(version=" + this.version + ", groups=" + this.groups + ", nodes=" + this.nodes + ", server=" + this.server + ", background=" + this.background + ", testSites=" + this.testSites + ", testSettings=" + this.testSettings + ")";
    }
}
