/*
 * Holds three display strings for traffic figures (connections, up and down), with equality,
 * hashing and text output covering all three.
 */
package app.router.ui;

import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficStats {
    public final String connections;
    public final String up;
    public final String down;

    // Bit 0 of mask replaces connections with a dash; up and down always start as dashes.
    public TrafficStats(int mask, String connections) {
        // Example: new TrafficStats(1, "12") keeps all three values as dashes, while mask 0 keeps
        // "12" for connections.
        this((mask & 1) != 0 ? "—" : connections, "—", "—");
    }

    public TrafficStats(String connections, String up, String down) {
        // Kotlin's checkNotNullParameter rejects each null argument with an exception before any
        // field is set.
        Intrinsics.checkNotNullParameter(connections, "connections");
        Intrinsics.checkNotNullParameter(up, "up");
        Intrinsics.checkNotNullParameter(down, "down");
        this.connections = connections;
        this.up = up;
        this.down = down;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficStats)) {
            return false;
        }
        TrafficStats stats = (TrafficStats) other;
        if (!Intrinsics.areEqual(this.connections, stats.connections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.up, stats.up)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.down, stats.down)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, which matches equals: connections' hash times 31 is
        // mixed with up, then down's hash is added.
        int result = GeneralUtils.combineStringHash(this.connections.hashCode() * 31, 31, this.up);
        return this.down.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Example: the mask-1 instance prints as TrafficStats(connections=—, up=—, down=—).
        final String str = "TrafficStats(connections=";
        final StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(this.connections);
        stringBuilder.append(", up=");
        stringBuilder.append(this.up);
        stringBuilder.append(", down=");
        stringBuilder.append(this.down);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
