/*
 * Holds one latency reading: a time at and an optional ms value, with value-based equality.
 * StateAction builds it from System.currentTimeMillis through the plain constructor, while
 * SampleSerializer uses the mask constructor, which checks that both fields were present.
 */
package app.profile;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LatencySample {
    public static final SampleSerializerCompanion Companion = new SampleSerializerCompanion();
    public final long at;
    public final Integer ms;

    /**
     * i is the bitmask of fields seen by SampleSerializer.deserialize. For example, i = 2 means
     * "at" was never read, so missing-field reporting is triggered.
     */
    public LatencySample(int i, long at, Integer ms) {
        // Both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SampleSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.at = at;
        this.ms = ms;
    }

    /**
     * This constructor does no check, and ms may be null.
     */
    public LatencySample(long j, Integer num) {
        this.at = j;
        this.ms = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatencySample)) {
            return false;
        }
        LatencySample latencySample = (LatencySample) obj;
        if (this.at != latencySample.at) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ms, latencySample.ms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null ms hashes as 0, matching equals, which treats two null ms values as equal.
        int iHashCode = Long.hashCode(this.at) * 31;
        Integer num = this.ms;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "Sample(at=" + this.at + ", ms=" + this.ms + ")";
    }
}
