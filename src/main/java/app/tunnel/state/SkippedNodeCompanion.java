/*
 * Exposes the single shared SkippedNodeSerializer as SkippedNode's serializer.
 */
package app.tunnel.state;

import A3.a_2;

public final class SkippedNodeCompanion {
	public final a_2 serializer() {
		return SkippedNodeSerializer.INSTANCE;
	}
}
