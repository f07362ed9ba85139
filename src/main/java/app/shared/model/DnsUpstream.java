/*
 * One upstream DNS server: server, protocol, port and an optional bootstrap. DnsUpstreamSerializer
 * builds it through the mask constructor; an absent field takes its default ("", "", 0, null).
 */
package app.shared.model;

public final class DnsUpstream {
    public static final DnsUpstreamCompanion Companion = new DnsUpstreamCompanion();
    public final String server;
    public final String protocol;
    public final int port;
    public final DnsBootstrap bootstrap;

    // Bit 1 server, 2 protocol, 4 port, 8 bootstrap.
    public DnsUpstream(int seen, String server, String protocol, int port, DnsBootstrap bootstrap) {
        this.server = (seen & 1) == 0 ? "" : server;
        this.protocol = (seen & 2) == 0 ? "" : protocol;
        this.port = (seen & 4) == 0 ? 0 : port;
        this.bootstrap = (seen & 8) == 0 ? null : bootstrap;
    }
}
