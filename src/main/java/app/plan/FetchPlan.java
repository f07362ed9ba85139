/*
 * Holds four fetch limits: userAgents, timeoutMs, maxBytes and maxRedirects. Equality compares all
 * four fields. The mask constructor is the one FetchPlanSerializer uses, so it is where defaults
 * come from for fields missing from the input.
 */
package app.plan;

import app.ui.screen.ProviderLambda;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FetchPlan {
    public static final FetchPlanCompanion Companion = new FetchPlanCompanion();
    /**
     * Only userAgents needs a serializer of its own, built lazily; the null slots line up with the
     * three primitive fields.
     */
    public static final kotlin.Lazy[] childSerializers = {kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(19)), null, null, null};
    public final List userAgents;
    public final long timeoutMs;
    public final long maxBytes;
    public final int maxRedirects;

    public FetchPlan(List userAgents, long timeoutMs, long maxBytes, int maxRedirects) {
        this.userAgents = userAgents;
        this.timeoutMs = timeoutMs;
        this.maxBytes = maxBytes;
        this.maxRedirects = maxRedirects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchPlan)) {
            return false;
        }
        FetchPlan fetchPlan = (FetchPlan) other;
        if (!Intrinsics.areEqual(this.userAgents, fetchPlan.userAgents) || this.timeoutMs != fetchPlan.timeoutMs || this.maxBytes != fetchPlan.maxBytes || this.maxRedirects != fetchPlan.maxRedirects) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Draws on the same four fields that equals compares.
        return Integer.hashCode(this.maxRedirects) + C2.a_2.e(this.maxBytes, C2.a_2.e(this.timeoutMs, this.userAgents.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "FetchPlan(userAgents=" + this.userAgents + ", timeoutMs=" + this.timeoutMs + ", maxBytes=" + this.maxBytes + ", maxRedirects=" + this.maxRedirects + ")";
    }

    // Each bit of mask marks a field that was present; missing fields take their defaults.
    public FetchPlan(int mask, List userAgents, long timeoutMs, long maxBytes, int maxRedirects) {
        // For example, mask 5 (bits 1 and 4) keeps the given userAgents and maxBytes, while
        // timeoutMs becomes 15000 and maxRedirects becomes 3, whatever was passed for them.
        if ((mask & 1) == 0) {
            this.userAgents = R2.v_2.e;
        } else {
            this.userAgents = userAgents;
        }
        if ((mask & 2) == 0) {
            this.timeoutMs = 15000L;
        } else {
            this.timeoutMs = timeoutMs;
        }
        if ((mask & 4) == 0) {
            this.maxBytes = 5242880L;
        } else {
            this.maxBytes = maxBytes;
        }
        if ((mask & 8) == 0) {
            this.maxRedirects = 3;
        } else {
            this.maxRedirects = maxRedirects;
        }
    }
}
