/*
 * Immutable value holding one subscription's parts, source key, nodes, fields, two timestamps, a
 * day string and an optional error, with equality, hashing and text over all eight fields. Three
 * constructors build it. The seen-mask one, used when decoding, fills absent fields with defaults.
 * The plain one stores its arguments as given. The defaults-mask one picks defaults per argument
 * and delegates to the plain one. childSerializers has one slot per field, in declaration order.
 */
package app.shared.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/** Phone subscription with its parsed parts, nodes and fields. */
public final class PhoneSubscription {
    public static final PhoneSubscriptionCompanion Companion = new PhoneSubscriptionCompanion();
    public static final Lazy[] childSerializers;
    public final List parts;
    public final String sourceKey;
    public final kotlinx.serialization.json.JsonArray nodes;
    public final kotlinx.serialization.json.JsonObject fields;
    /** 0 when not set. */
    public final long updatedAt;
    /** 0 when not set. */
    public final long lastAt;
    /** "" when not set. */
    public final String lastDay;
    /** null when there is no error. */
    public final String error;

    static {
        SerializerFactory factory = new SerializerFactory(10);
        // Only slot 0, for parts, gets a Lazy made from the factory with PUBLICATION mode; the
        // seven other fields have no child serializer here.
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null, null, null, null, null, null};
    }

    /** Deserialization constructor: each bit of [seen] marks a field that was present. */
    public PhoneSubscription(int seen, List parts, String sourceKey, kotlinx.serialization.json.JsonArray nodes, kotlinx.serialization.json.JsonObject fields,
                             long updatedAt, long lastAt, String lastDay, String error) {
        kotlin.collections.EmptyList emptyList = R2.v_2.e;
        // Bits follow field order: 1 parts, 2 sourceKey, 4 nodes, 8 fields, 16 updatedAt, 32
        // lastAt, 64 lastDay, 128 error. For example seen = 3 keeps parts and sourceKey and gives
        // every other field its default.
        if ((seen & 1) == 0) {
            this.parts = emptyList;
        } else {
            this.parts = parts;
        }
        if ((seen & 2) == 0) {
            this.sourceKey = "";
        } else {
            this.sourceKey = sourceKey;
        }
        if ((seen & 4) == 0) {
            // A fresh kotlinx.serialization.json.JsonArray is built for each object decoded without nodes, wrapping the same
            // emptyList value used for a missing parts.
            this.nodes = new kotlinx.serialization.json.JsonArray(emptyList);
        } else {
            this.nodes = nodes;
        }
        if ((seen & 8) == 0) {
            this.fields = new kotlinx.serialization.json.JsonObject(R2.w_2.e);
        } else {
            this.fields = fields;
        }
        if ((seen & 16) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 32) == 0) {
            this.lastAt = 0L;
        } else {
            this.lastAt = lastAt;
        }
        if ((seen & 64) == 0) {
            this.lastDay = "";
        } else {
            this.lastDay = lastDay;
        }
        // A missing error stays null, unlike the missing strings above, which become an empty
        // string.
        if ((seen & 128) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    /**
     * Stores every argument as is, with no checks; all arguments but error must be non-null, since
     * hashCode dereferences them.
     */
    public PhoneSubscription(List parts, String sourceKey, kotlinx.serialization.json.JsonArray nodes, kotlinx.serialization.json.JsonObject fields, long updatedAt, long lastAt,
                             String lastDay, String error) {
        this.parts = parts;
        this.sourceKey = sourceKey;
        this.nodes = nodes;
        this.fields = fields;
        this.updatedAt = updatedAt;
        this.lastAt = lastAt;
        this.lastDay = lastDay;
        this.error = error;
    }

    /** Each set bit of [defaults] replaces the matching argument with its default value. */
    public PhoneSubscription(List parts, String sourceKey, kotlinx.serialization.json.JsonArray nodes, kotlinx.serialization.json.JsonObject fields, long updatedAt, long lastAt,
                             String lastDay, int defaults) {
        // Mask bits use the same order as the decoding constructor; for example defaults = 64
        // replaces only lastDay with "". There is no error argument here, so error is always null
        // on this path.
        this((defaults & 1) != 0 ? R2.v_2.e : parts,
                (defaults & 2) != 0 ? "" : sourceKey,
                (defaults & 4) != 0 ? new kotlinx.serialization.json.JsonArray(R2.v_2.e) : nodes,
                (defaults & 8) != 0 ? new kotlinx.serialization.json.JsonObject(R2.w_2.e) : fields,
                (defaults & 16) != 0 ? 0L : updatedAt,
                (defaults & 32) != 0 ? 0L : lastAt,
                (defaults & 64) != 0 ? "" : lastDay,
                null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof PhoneSubscription))
            return false;
        else {
            PhoneSubscription subscription = (PhoneSubscription) other;
            // Fields compare in declaration order through Intrinsics.areEqual, which is null-safe,
            // so two null errors are equal; the longs compare by value.
            if (!Intrinsics.areEqual(this.parts, subscription.parts))
                return false;
            else if (!Intrinsics.areEqual(this.sourceKey, subscription.sourceKey))
                return false;
            else if (!Intrinsics.areEqual(this.nodes, subscription.nodes))
                return false;
            else if (!Intrinsics.areEqual(this.fields, subscription.fields))
                return false;
            else if (this.updatedAt != subscription.updatedAt)
                return false;
            else if (this.lastAt != subscription.lastAt)
                return false;
            else if (!Intrinsics.areEqual(this.lastDay, subscription.lastDay))
                return false;
            else
                return Intrinsics.areEqual(this.error, subscription.error);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the e of nodes and fields rather than those objects, so equal nodes (and equal
        // fields) must have equal e for equals and hashCode to agree. Only error is null-checked;
        // a null in any other object field throws NullPointerException.
        int result =
                (((((this.parts.hashCode() * 31 + this.sourceKey.hashCode()) * 31 + this.nodes.hashCode()) * 31
                        + this.fields.hashCode()) * 31 + Long.hashCode(this.updatedAt)) * 31
                        + Long.hashCode(this.lastAt)) * 31
                        + this.lastDay.hashCode();
        String error = this.error;
        return result * 31 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "PhoneSubscription(parts=" + this.parts + ", sourceKey=" + this.sourceKey + ", nodes=" + this.nodes
                + ", fields=" + this.fields + ", updatedAt=" + this.updatedAt + ", lastAt=" + this.lastAt
                + ", lastDay=" + this.lastDay + ", error=" + this.error + ")";
    }
}
