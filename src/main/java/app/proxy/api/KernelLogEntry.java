/*
 * Immutable parsed log record: an int key, time, level, connection id, connection elapsed text, an
 * optional source and the message. Every field but source is rejected when null, and equals,
 * hashCode and toString cover all seven, so entries match only when key and every text field
 * agree.
 */
package app.proxy.api;

import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KernelLogEntry {
    public final String connectionElapsed;
    public final String connectionId;
    public final String level;
    public final String message;
    public final int key;
    public final String source;
    public final String time;

    /**
     * Null-check failures name connId and connElapsed, the same short labels toString prints,
     * rather than the field names; source is the one argument allowed to be null.
     */
    public KernelLogEntry(int key, String time, String level, String connectionId, String connectionElapsed, String source, String message) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(connectionId, "connId");
        Intrinsics.checkNotNullParameter(connectionElapsed, "connElapsed");
        Intrinsics.checkNotNullParameter(message, "message");
        this.key = key;
        this.time = time;
        this.level = level;
        this.connectionId = connectionId;
        this.connectionElapsed = connectionElapsed;
        this.source = source;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KernelLogEntry)) {
            return false;
        }
        KernelLogEntry kernelLogEntry = (KernelLogEntry) obj;
        // key is compared first, so two entries with identical text but different keys stay
        // distinct.
        if (this.key != kernelLogEntry.key) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, kernelLogEntry.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, kernelLogEntry.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionId, kernelLogEntry.connectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionElapsed, kernelLogEntry.connectionElapsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, kernelLogEntry.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, kernelLogEntry.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from key times 31, folds time, level, connectionId, connectionElapsed and source
        // with multiplier 31, then adds the hash of message last without multiplying it.
        return this.message.hashCode() + GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(Integer.hashCode(this.key) * 31, 31, this.time), 31, this.level), 31, this.connectionId), 31, this.connectionElapsed), 31, this.source);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("KernelLogEntry(key=");
        sb.append(this.key);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", connId=");
        sb.append(this.connectionId);
        sb.append(", connElapsed=");
        sb.append(this.connectionElapsed);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", message=");
        return GeneralUtils.appendTwoStrings(sb, this.message, ")");
    }
}
