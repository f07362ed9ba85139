/*
 * Hands callers the single shared DnsUpstreamSerializer instance created in that class's static
 * block.
 */
package app.shared.model;

public final class DnsUpstreamCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return DnsUpstreamSerializer.instance;
    }

}
