/*
 * Value type naming one connected network by its SSID, usable wherever a LocationWaitState is
 * expected; two instances are equal exactly when their SSID strings are equal.
 */
package app.contentfilter;

import kotlin.jvm.internal.Intrinsics;

/** A connected network, identified by its SSID. */
public final class ConnectedState implements LocationWaitState {
    public final String ssid;

    public ConnectedState(String ssid) {
        // Rejects a null SSID at construction, so hashCode and toString can use the field without
        // checking it.
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        this.ssid = ssid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectedState)) return false;
        ConnectedState that = (ConnectedState) other;
        if (!Intrinsics.areEqual(this.ssid, that.ssid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ssid.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Connected(");
        builder.append("ssid=");
        builder.append(this.ssid);
        builder.append(")");
        return builder.toString();
    }
}
