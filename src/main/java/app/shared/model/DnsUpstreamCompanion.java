/*
 * Hands callers the single shared DnsUpstreamSerializer instance created in that class's static
 * block.
 */
package app.shared.model;

public final class DnsUpstreamCompanion {

    public final A3.a_2 serializer() {
        return DnsUpstreamSerializer.instance;
    }

}
