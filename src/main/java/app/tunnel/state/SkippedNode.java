/*
 * One node the tunnel left out: its tag, the reason (default "kernel") and a detail text (default
 * ""). SkippedNodeSerializer builds it through the mask constructor; tag is required.
 */
package app.tunnel.state;

public final class SkippedNode {
	public static final SkippedNodeCompanion Companion = new SkippedNodeCompanion();
	public final String tag;
	public final String reason;
	public final String detail;

	// Bit 1 tag, 2 reason, 4 detail: a clear bit gives that field its default.
	public SkippedNode(String tag, String reason, int seen, String detail) {
		if ((seen & 1) == 0) {
			E3.M_2.e(seen, 1, SkippedNodeSerializer.INSTANCE.d());
			throw null;
		}
		this.tag = tag;
		this.reason = (seen & 2) == 0 ? "kernel" : reason;
		this.detail = (seen & 4) == 0 ? "" : detail;
	}
}
