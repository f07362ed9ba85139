/*
 * Exposes the single shared RawStateSerializer as RawState's serializer.
 */
package app.tunnel.state;

import kotlinx.serialization.KSerializer;

public final class RawStateCompanion {
	public final KSerializer serializer() {
		return RawStateSerializer.INSTANCE;
	}
}
