/*
 * Immutable traffic summary holding a connection count and upload and download totals as longs;
 * equality and hashing use all three fields, so a change in any counter yields an unequal value.
 */
package app.proxy.api;

import app.compose.material.GeneralUtils;

public final class KernelTraffic {
    public final int connections;
    public final long downloadTotal;
    public final long uploadTotal;

    public KernelTraffic(int connections, long uploadTotal, long downloadTotal) {
        this.connections = connections;
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KernelTraffic)) {
            return false;
        }
        KernelTraffic kernelTraffic = (KernelTraffic) obj;
        if (this.connections != kernelTraffic.connections) {
            return false;
        }
        if (this.uploadTotal != kernelTraffic.uploadTotal) {
            return false;
        }
        return this.downloadTotal == kernelTraffic.downloadTotal;
    }

    public final int hashCode() {
        // Starts from connections times 31, folds uploadTotal with multiplier 31, then adds the
        // hash of downloadTotal unmultiplied, following the field order of equals.
        return Long.hashCode(this.downloadTotal) + GeneralUtils.combineLongHash(this.uploadTotal, Integer.hashCode(this.connections) * 31, 31);
    }

    public final String toString() {
        return "KernelTraffic(connections=" + this.connections + ", uploadTotal=" + this.uploadTotal + ", downloadTotal=" + this.downloadTotal + ")";
    }
}
