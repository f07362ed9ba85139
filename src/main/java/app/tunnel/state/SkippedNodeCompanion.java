/*
 * Exposes the single shared SkippedNodeSerializer as SkippedNode's serializer.
 */
package app.tunnel.state;

import kotlinx.serialization.KSerializer;

public final class SkippedNodeCompanion {
	public final KSerializer serializer() {
		return SkippedNodeSerializer.INSTANCE;
	}
}
