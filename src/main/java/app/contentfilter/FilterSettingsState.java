/*
 * Immutable value holding the content filter's settings and status as a flat record of seventeen
 * fields: request and certificate flags, trust and status strings, the rule count, the hostname
 * and set lists, four text fields and four long counters. The bitmask constructor takes each field
 * from its argument only when the matching bit of seen is set, and otherwise from a fixed default,
 * so a partial input still yields a complete object. equals, hashCode and toString walk the same
 * seventeen fields in declaration order. The static block creates the companion and the per-field
 * lazy slots before any instance exists.
 */
package app.contentfilter;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** Serialized content filter settings state. */
public final class FilterSettingsState {
    /**
     * Created once in the static initializer and never reassigned.
     */
    public static final ContentFilterSettingsStateCompanion Companion;

    /**
     * Holds one entry per field in declaration order, seventeen in all; only positions 7 and 8,
     * which are the List fields hostnames and sets, hold a Lazy, and every other entry is null.
     */
    public static final Lazy[] childSerializers;

    public final boolean requested;

    public final boolean hasCA;

    public final boolean trusted;

    public final String trust;

    public final boolean pendingConsent;

    public final String status;

    public final int ruleCount;

    /**
     * Raw List whose elements are untyped here; when its bit is absent it becomes Kotlin's shared
     * empty list rather than a new list.
     */
    public final List hostnames;

    public final List sets;

    public final String fingerprint;

    public final String diagnostics;

    public final String error;

    public final String runtimeError;

    /**
     * The four long counters (intercepted, ruleHits, scriptErrors, scriptTimeouts) default to zero
     * and compare by value in equals.
     */
    public final long intercepted;

    public final long ruleHits;

    public final long scriptErrors;

    public final long scriptTimeouts;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only instances of this final class can compare equal. Strings and lists go through
        // Intrinsics.areEqual, which treats two nulls as equal, while primitives compare with !=.
        if (!(other instanceof FilterSettingsState)) return false;
        FilterSettingsState that = (FilterSettingsState) other;
        if (this.requested != that.requested) return false;
        if (this.hasCA != that.hasCA) return false;
        if (this.trusted != that.trusted) return false;
        if (!Intrinsics.areEqual(this.trust, that.trust)) return false;
        if (this.pendingConsent != that.pendingConsent) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (this.ruleCount != that.ruleCount) return false;
        if (!Intrinsics.areEqual(this.hostnames, that.hostnames)) return false;
        if (!Intrinsics.areEqual(this.sets, that.sets)) return false;
        if (!Intrinsics.areEqual(this.fingerprint, that.fingerprint)) return false;
        if (!Intrinsics.areEqual(this.diagnostics, that.diagnostics)) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (!Intrinsics.areEqual(this.runtimeError, that.runtimeError)) return false;
        if (this.intercepted != that.intercepted) return false;
        if (this.ruleHits != that.ruleHits) return false;
        if (this.scriptErrors != that.scriptErrors) return false;
        if (this.scriptTimeouts != that.scriptTimeouts) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Applies the usual 31-multiplier fold over exactly the fields equals compares, so equal
        // states hash alike. Position matters: swapping the values of hasCA and trusted changes
        // the hash.
        int result = Boolean.hashCode(this.requested);
        result = 31 * result + Boolean.hashCode(this.hasCA);
        result = 31 * result + Boolean.hashCode(this.trusted);
        result = 31 * result + this.trust.hashCode();
        result = 31 * result + Boolean.hashCode(this.pendingConsent);
        result = 31 * result + this.status.hashCode();
        result = 31 * result + this.ruleCount;
        result = 31 * result + this.hostnames.hashCode();
        result = 31 * result + this.sets.hashCode();
        result = 31 * result + this.fingerprint.hashCode();
        result = 31 * result + this.diagnostics.hashCode();
        result = 31 * result + this.error.hashCode();
        result = 31 * result + this.runtimeError.hashCode();
        result = 31 * result + Long.hashCode(this.intercepted);
        result = 31 * result + Long.hashCode(this.ruleHits);
        result = 31 * result + Long.hashCode(this.scriptErrors);
        result = 31 * result + Long.hashCode(this.scriptTimeouts);
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is ContentFilterSettingsState rather than the class name, so log
        // searches must use that text; lists print through their own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("ContentFilterSettingsState(");
        builder.append("requested=");
        builder.append(this.requested);
        builder.append(", ");
        builder.append("hasCA=");
        builder.append(this.hasCA);
        builder.append(", ");
        builder.append("trusted=");
        builder.append(this.trusted);
        builder.append(", ");
        builder.append("trust=");
        builder.append(this.trust);
        builder.append(", ");
        builder.append("pendingConsent=");
        builder.append(this.pendingConsent);
        builder.append(", ");
        builder.append("status=");
        builder.append(this.status);
        builder.append(", ");
        builder.append("ruleCount=");
        builder.append(this.ruleCount);
        builder.append(", ");
        builder.append("hostnames=");
        builder.append(this.hostnames);
        builder.append(", ");
        builder.append("sets=");
        builder.append(this.sets);
        builder.append(", ");
        builder.append("fingerprint=");
        builder.append(this.fingerprint);
        builder.append(", ");
        builder.append("diagnostics=");
        builder.append(this.diagnostics);
        builder.append(", ");
        builder.append("error=");
        builder.append(this.error);
        builder.append(", ");
        builder.append("runtimeError=");
        builder.append(this.runtimeError);
        builder.append(", ");
        builder.append("intercepted=");
        builder.append(this.intercepted);
        builder.append(", ");
        builder.append("ruleHits=");
        builder.append(this.ruleHits);
        builder.append(", ");
        builder.append("scriptErrors=");
        builder.append(this.scriptErrors);
        builder.append(", ");
        builder.append("scriptTimeouts=");
        builder.append(this.scriptTimeouts);
        builder.append(")");
        return builder.toString();
    }

    static {
        ContentFilterSettingsStateCompanion companion = new ContentFilterSettingsStateCompanion();
        Companion = companion;
        // In PUBLICATION mode several threads may run a supplier at once, but every caller sees
        // the first value stored. ResourceSupplier is built with 1 for the hostnames slot and 2
        // for the sets slot.
        childSerializers = new Lazy[] { null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResourceSupplier(1)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResourceSupplier(2)), null, null, null, null, null, null, null, null };
    }

    /** Bit n of {@code seen} marks the n-th field as present; absent fields take their defaults. */
    public FilterSettingsState(int seen, boolean requested, boolean hasCA, boolean trusted, String trust, boolean pendingConsent, String status, int ruleCount, List hostnames, List sets, String fingerprint, String diagnostics, String error, String runtimeError, long intercepted, long ruleHits, long scriptErrors, long scriptTimeouts) {
        // Example: seen = 65, which sets bits 1 and 64, keeps requested and ruleCount from the
        // arguments and ignores all the others. The result has trust "notInstalled", status "off",
        // both lists empty and every counter at 0.
        if ((seen & 1) == 0) {
            this.requested = false;
        } else {
            this.requested = requested;
        }

        if ((seen & 2) == 0) {
            this.hasCA = false;
        } else {
            this.hasCA = hasCA;
        }

        if ((seen & 4) == 0) {
            this.trusted = false;
        } else {
            this.trusted = trusted;
        }

        if ((seen & 8) == 0) {
            // A missing trust value reads as "notInstalled", not as an empty string.
            this.trust = "notInstalled";
        } else {
            this.trust = trust;
        }

        if ((seen & 16) == 0) {
            this.pendingConsent = false;
        } else {
            this.pendingConsent = pendingConsent;
        }

        if ((seen & 32) == 0) {
            // With seen = 0 the state is fully off: every flag is false, status is "off" and every
            // count is zero.
            this.status = "off";
        } else {
            this.status = status;
        }

        if ((seen & 64) == 0) {
            this.ruleCount = 0;
        } else {
            this.ruleCount = ruleCount;
        }

        if ((seen & 128) == 0) {
            // The same shared empty-list instance serves both hostnames and sets, so a default
            // state allocates no lists.
            this.hostnames = EmptyList.INSTANCE;
        } else {
            this.hostnames = hostnames;
        }

        if ((seen & 256) == 0) {
            this.sets = EmptyList.INSTANCE;
        } else {
            this.sets = sets;
        }

        if ((seen & 512) == 0) {
            // fingerprint, diagnostics, error and runtimeError each become an empty string when
            // their bit is clear.
            this.fingerprint = "";
        } else {
            this.fingerprint = fingerprint;
        }

        if ((seen & 1024) == 0) {
            this.diagnostics = "";
        } else {
            this.diagnostics = diagnostics;
        }

        if ((seen & 2048) == 0) {
            this.error = "";
        } else {
            this.error = error;
        }

        if ((seen & 4096) == 0) {
            this.runtimeError = "";
        } else {
            this.runtimeError = runtimeError;
        }

        if ((seen & 8192) == 0) {
            // Bits 8192, 16384 and 65536 cover intercepted, ruleHits and scriptTimeouts; each
            // reads as 0 when its bit is absent.
            this.intercepted = 0L;
        } else {
            this.intercepted = intercepted;
        }

        if ((seen & 16384) == 0) {
            this.ruleHits = 0L;
        } else {
            this.ruleHits = ruleHits;
        }

        if ((seen & '耀') == 0) {
            this.scriptErrors = 0L;
        } else {
            this.scriptErrors = scriptErrors;
        }

        if ((seen & 65536) == 0) {
            this.scriptTimeouts = 0L;
        } else {
            this.scriptTimeouts = scriptTimeouts;
        }

    }
}
