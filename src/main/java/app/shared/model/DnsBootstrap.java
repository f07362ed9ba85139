/*
 * An immutable value holding a server string, a protocol name and a port, compared and hashed
 * field by field.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class DnsBootstrap {

    public static final DnsBootstrapCompanion Companion = new DnsBootstrapCompanion();
    public final String server;
    public final String protocol;
    public final int port;

    // Each bit of seen marks a field that was given; the others take their defaults.
    public DnsBootstrap(int seen, int port, String server, String protocol) {
        this.server = (seen & 1) == 0 ? "" : server;
        if ((seen & 2) == 0) {
            this.protocol = "udp";
        } else {
            this.protocol = protocol;
        }
        // For example, seen = 3 keeps the given server and protocol but ignores the port argument,
        // so the port becomes 53.
        if ((seen & 4) == 0) {
            this.port = 53;
        } else {
            this.port = port;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsBootstrap)) {
            return false;
        }
        DnsBootstrap that = (DnsBootstrap) other;
        // Equality uses the same three fields that hashCode mixes, so equal objects produce equal
        // hashes.
        return Intrinsics.areEqual(this.server, that.server) && Intrinsics.areEqual(this.protocol, that.protocol) && this.port == that.port;
    }

    @Override
    public final int hashCode() {
        int hash = C2.a_2.b(this.server.hashCode() * 31, 31, this.protocol);
        return Integer.hashCode(this.port) + hash;
    }

    @Override
    public final String toString() {
        return m1.a_2.d("DnsBootstrap(server=", this.server, ", protocol=", this.protocol, ", port=").append(this.port).append(")").toString();
    }

}
