/*
 * Immutable description of a link by scheme, name, host and port, with value equality over all
 * four fields. The constructor checks name and host against null. equals, hashCode and toString
 * each read the fields in the order scheme, name, host, port.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class LinkInfo {
    public final String scheme;
    public final String name;
    public final String host;
    public final int port;

    /**
     * The parameter order differs from the field order: port comes before host, so callers pass
     * (scheme, name, port, host).
     */
    public LinkInfo(String scheme, String name, int port, String host) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(host, "host");

        this.scheme = scheme;
        this.name = name;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkInfo)) return false;
        LinkInfo otherLinkInfo = (LinkInfo)other;

        if (!Intrinsics.areEqual(this.scheme, otherLinkInfo.scheme))
            return false;
        if (!Intrinsics.areEqual(this.name, otherLinkInfo.name))
            return false;
        if (!Intrinsics.areEqual(this.host, otherLinkInfo.host))
            return false;
        if (this.port != otherLinkInfo.port)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hc1 = ((this.scheme == null ? 0 : this.scheme.hashCode()) * 31) + this.name.hashCode();
        // Folds in host and then port after the scheme and name hash, with the same fields equals
        // compares.
        return (((hc1 * 31) + this.host.hashCode()) * 31) + this.port;
    }

    @Override
    public final String toString() {
        return "LinkInfo(scheme=" + this.scheme + ", name=" + this.name + ", host=" + this.host + ", port=" + this.port + ")";
    }
}
