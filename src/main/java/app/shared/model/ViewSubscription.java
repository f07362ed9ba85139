/*
 * Holds one subscription's decoded state: an id plus an optional name, flag, node list, traffic
 * counters, timestamps and auto-update settings, built from a presence mask by the deserialization
 * constructor. Missing optional properties fall back to fixed defaults, while a missing id stops
 * construction. equals, hashCode and toString walk the same ten fields in declaration order, so
 * adding a field means updating each of them and the constructor's bit checks.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ViewSubscription {
    public static final ViewSubscriptionCompanion Companion = new ViewSubscriptionCompanion();

    // Per-property child serializers; only the node list needs one, created lazily.
    public static final Lazy[] childSerializers;

    /**
     * Required property at bit 0 of the constructor mask. hashCode calls its hashCode with no null
     * check, so it must be non-null.
     */
    public final String subscriptionId;

    public final String subscriptionName;

    /**
     * When bit 2 is clear this defaults to true, not false. toString prints it under the label
     * enabled.
     */
    public final boolean isOutboundNode;

    /**
     * Bit 3. An absent list becomes the shared empty list rather than null, so callers can iterate
     * it without a check.
     */
    public final List nodes;

    /**
     * Bits 4 to 8 cover this counter and the four longs below it. Each one reverts to 0 when
     * absent.
     */
    public final long uploadBytes;

    public final long downloadBytes;

    public final long totalBytes;

    public final long expireTime;

    public final long updatedAt;

    /**
     * Bit 9. This is the only property left null when absent, and both equals and hashCode handle
     * that case.
     */
    public final SubscriptionAutoUpdate autoUpdate;

    static {
        // The initializer runs only when slot 3 of childSerializers is first read, not when the
        // class loads.
        SerializerFactory initializer = new SerializerFactory(29);
        // Slot 3 lines up with nodes, the fourth property, and the other slots stay null. In
        // PUBLICATION mode, concurrent first reads may each run the initializer, but every reader
        // ends up with the first published value.
        childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null, null, null, null, null, null};
    }

    // Bit n of seen is set when the n-th property was present in the decoded input; absent ones get their defaults.
    public ViewSubscription(final int seen, final String subscriptionId, final String subscriptionName, final boolean isOutboundNode, final List nodes, final long uploadBytes, final long downloadBytes, final long totalBytes, final long expireTime, final long updatedAt, final SubscriptionAutoUpdate autoUpdate) {
        // Bit 0 must be set. If the id was absent, the serialization helper reports the missing
        // field against this class's descriptor and no object is built. Example: seen = 9 (binary
        // 1001) passes and keeps the given id and nodes, while the name becomes empty, the flag
        // true, every counter 0 and autoUpdate null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ViewSubscriptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subscriptionId = subscriptionId;
        if ((seen & 2) == 0) {
            this.subscriptionName = "";
        } else {
            this.subscriptionName = subscriptionName;
        }
        if ((seen & 4) == 0) {
            this.isOutboundNode = true;
        } else {
            this.isOutboundNode = isOutboundNode;
        }
        if ((seen & 8) == 0) {
            this.nodes = EmptyList.INSTANCE;
        } else {
            this.nodes = nodes;
        }
        if ((seen & 0x10) == 0) {
            this.uploadBytes = 0L;
        } else {
            this.uploadBytes = uploadBytes;
        }
        if ((seen & 0x20) == 0) {
            this.downloadBytes = 0L;
        } else {
            this.downloadBytes = downloadBytes;
        }
        if ((seen & 0x40) == 0) {
            this.totalBytes = 0L;
        } else {
            this.totalBytes = totalBytes;
        }
        if ((seen & 0x80) == 0) {
            this.expireTime = 0L;
        } else {
            this.expireTime = expireTime;
        }
        if ((seen & 0x100) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 0x200) == 0) {
            this.autoUpdate = null;
        } else {
            this.autoUpdate = autoUpdate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, and any other type, or null, gives false.
        // Otherwise fields are compared in declaration order, and the first difference returns
        // false.
        if (this != obj) {
            if (obj instanceof ViewSubscription) {
                ViewSubscription viewSubscription = (ViewSubscription) obj;
                if (!Intrinsics.areEqual(this.subscriptionId, viewSubscription.subscriptionId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.subscriptionName, viewSubscription.subscriptionName)) {
                    return false;
                }
                if (this.isOutboundNode != viewSubscription.isOutboundNode) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nodes, viewSubscription.nodes)) {
                    return false;
                }
                if (this.uploadBytes != viewSubscription.uploadBytes) {
                    return false;
                }
                if (this.downloadBytes != viewSubscription.downloadBytes) {
                    return false;
                }
                if (this.totalBytes != viewSubscription.totalBytes) {
                    return false;
                }
                if (this.expireTime != viewSubscription.expireTime) {
                    return false;
                }
                if (this.updatedAt != viewSubscription.updatedAt) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.autoUpdate, viewSubscription.autoUpdate)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts as the id's hash times 31. It is then threaded through one
        // combining step per field, each with factor 31, in the same order that equals compares
        // them.
        int hash = GeneralUtils.combineListHash(GeneralUtils.combineBooleanHash(GeneralUtils.combineStringHash(this.subscriptionId.hashCode() * 31, 31, this.subscriptionName), 31, this.isOutboundNode), 31, this.nodes);
        int withUpload = GeneralUtils.combineLongHash(this.uploadBytes, hash, 31);
        int withDownload = GeneralUtils.combineLongHash(this.downloadBytes, withUpload, 31);
        int withTotal = GeneralUtils.combineLongHash(this.totalBytes, withDownload, 31);
        int withExpire = GeneralUtils.combineLongHash(this.expireTime, withTotal, 31);
        int withUpdatedAt = GeneralUtils.combineLongHash(this.updatedAt, withExpire, 31);
        SubscriptionAutoUpdate autoUpdate = this.autoUpdate;
        // The last field is added without a further multiply, and a null autoUpdate adds 0.
        return withUpdatedAt + (autoUpdate == null ? 0 : autoUpdate.hashCode());
    }

    @Override
    public final String toString() {
        // Labels differ from the field names (id, name, enabled, upload, expire and so on), so the
        // output does not map to fields one to one.
        StringBuilder builder = new StringBuilder();
        builder.append("ViewSubscription(id=");
        builder.append(this.subscriptionId);
        builder.append(", name=");
        builder.append(this.subscriptionName);
        builder.append(", enabled=");
        builder.append(this.isOutboundNode);
        builder.append(", nodes=");
        builder.append(this.nodes);
        builder.append(", upload=");
        builder.append(this.uploadBytes);
        builder.append(", download=");
        builder.append(this.downloadBytes);
        builder.append(", total=");
        builder.append(this.totalBytes);
        builder.append(", expire=");
        builder.append(this.expireTime);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", autoUpdate=");
        builder.append(this.autoUpdate);
        builder.append(")");
        return builder.toString();
    }
}
