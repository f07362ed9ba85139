/*
 * Immutable wrapper around one map of phone subscriptions, with equality, hashing and text
 * delegated to the map. Its Companion returns PhoneSubscriptionsSerializer, which takes the map's
 * serializer from childSerializers[0] and builds instances through the seen-mask constructor.
 */
package app.shared.model;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/** All phone subscriptions, keyed in a map. */
public final class PhoneSubscriptions {
    public static final PhoneSubscriptionsCompanion Companion = new PhoneSubscriptionsCompanion();
    public static final Lazy[] childSerializers;
    public final Map subscriptions;

    static {
        SerializerFactory factory = new SerializerFactory(11);
        // A single Lazy made from the factory with PUBLICATION mode, shared by serialize,
        // deserialize and childSerializers().
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    /** Deserialization constructor: bit 0 of [seen] marks that [subscriptions] was present. */
    public PhoneSubscriptions(int seen, Map subscriptions) {
        Map value;
        // An absent element gives R2.w_2.e, the same value the serializer omits on write, so an
        // omitted map reads back equal.
        if ((seen & 1) == 0) {
            value = R2.w_2.e;
        } else {
            value = subscriptions;
        }

        this.subscriptions = value;
    }

    public PhoneSubscriptions(Map subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof PhoneSubscriptions))
            return false;
        else
            return Intrinsics.areEqual(this.subscriptions, ((PhoneSubscriptions) other).subscriptions);
    }

    @Override
    public final int hashCode() {
        // subscriptions must be non-null, or hashCode throws NullPointerException.
        return this.subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        return "PhoneSubscriptions(subscriptions=" + this.subscriptions + ")";
    }
}
