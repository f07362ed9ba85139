/*
 * Immutable snapshot of one proxied connection: id, host, destination, network, matched rule, the
 * chain list, upload and download counters, source port, destination IP and start time in
 * milliseconds. Only destination and rule are null-checked at construction; equals and hashCode
 * dereference the other strings and chains directly, so callers must supply non-null values there
 * too.
 */
package app.proxy.api;

import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import util.MathKt;

public final class KernelConnection {
    public final ArrayList chains;
    public final String connectionId;
    public final String destination;
    public final String destinationIp;
    public final long download;
    public final String host;
    public final String network;
    public final String rule;
    public final String sourcePort;
    public final long startedAtMillis;
    public final long upload;

    /**
     * Construction throws when destination or rule is null; the other references, including the
     * chains list itself, are stored exactly as passed.
     */
    public KernelConnection(String connectionId, String host, String destination, String network, String rule, ArrayList chains, long upload, long download, String sourcePort, String destinationIp, long startedAtMillis) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(rule, "rule");
        this.connectionId = connectionId;
        this.host = host;
        this.destination = destination;
        this.network = network;
        this.rule = rule;
        this.chains = chains;
        this.upload = upload;
        this.download = download;
        this.sourcePort = sourcePort;
        this.destinationIp = destinationIp;
        this.startedAtMillis = startedAtMillis;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KernelConnection) {
                KernelConnection kernelConnection = (KernelConnection) obj;
                // Every field must match: strings by equals, chains by ArrayList.equals so the
                // same elements in a different order make the connections unequal, and the three
                // long values exactly; a connection whose counters changed therefore no longer
                // equals its earlier snapshot.
                if (this.connectionId.equals(kernelConnection.connectionId) && this.host.equals(kernelConnection.host) && Intrinsics.areEqual(this.destination, kernelConnection.destination) && this.network.equals(kernelConnection.network) && Intrinsics.areEqual(this.rule, kernelConnection.rule) && this.chains.equals(kernelConnection.chains) && this.upload == kernelConnection.upload && this.download == kernelConnection.download && this.sourcePort.equals(kernelConnection.sourcePort) && this.destinationIp.equals(kernelConnection.destinationIp) && this.startedAtMillis == kernelConnection.startedAtMillis) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds connectionId, host, destination, network and rule with multiplier 31, then adds
        // chains and upload; the next line appends download, sourcePort and destinationIp and
        // finally adds startedAtMillis unmultiplied, matching the field order used by equals.
        int hash = GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(this.connectionId.hashCode() * 31, 31, this.host), 31, this.destination), 31, this.network), 31, this.rule);
        int uploadHash = GeneralUtils.combineLongHash(this.upload, (this.chains.hashCode() + hash) * 31, 31);
        return Long.hashCode(this.startedAtMillis) + GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineLongHash(this.download, uploadHash, 31), 31, this.sourcePort), 31, this.destinationIp);
    }

    public final String toString() {
        // Prints connectionId under the label id, so output reads id= rather than connectionId=.
        StringBuilder builder = MathKt.builderOf("KernelConnection(id=", this.connectionId, ", host=", this.host, ", destination=");
        builder.append(this.destination);
        builder.append(", network=");
        builder.append(this.network);
        builder.append(", rule=");
        builder.append(this.rule);
        builder.append(", chains=");
        builder.append(this.chains);
        builder.append(", upload=");
        builder.append(this.upload);
        builder.append(", download=");
        builder.append(this.download);
        builder.append(", sourcePort=");
        builder.append(this.sourcePort);
        builder.append(", destinationIp=");
        builder.append(this.destinationIp);
        builder.append(", startedAtMillis=");
        builder.append(this.startedAtMillis);
        builder.append(")");
        return builder.toString();
    }
}
