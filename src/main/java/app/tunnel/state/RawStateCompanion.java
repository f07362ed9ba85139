/*
 * Exposes the single shared RawStateSerializer as RawState's serializer.
 */
package app.tunnel.state;

import A3.a_2;

public final class RawStateCompanion {
	public final a_2 serializer() {
		return RawStateSerializer.INSTANCE;
	}
}
