/*
 * Gives callers the shared DnsBootstrapSerializer instance for DnsBootstrap values.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class DnsBootstrapCompanion {

    public final KSerializer serializer() {
        return DnsBootstrapSerializer.INSTANCE;
    }
}
