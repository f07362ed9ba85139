package app.plan;

import app.compose.material.GeneralUtils;

import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;


/**
 * StepResult variant carrying a user-agent index, the user-agent string and an optional state,
 * with value equality over all three in that order.
 */
public final class NextState implements StepResult {

    public final int uaIndex;

    public final String userAgent;

    public final JsonElement state;

    public NextState(int uaIndex, String userAgent, JsonElement state) {
        this.uaIndex = uaIndex;
        this.userAgent = userAgent;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NextState nextState)) {
            return false;
        }

        if (uaIndex != nextState.uaIndex) {
            return false;
        }

        if (!Intrinsics.areEqual(userAgent, nextState.userAgent)) {
            return false;
        }
        return Intrinsics.areEqual(state, nextState.state);
    }

    public final int hashCode() {
        // An int's own value serves as its hash, so uaIndex 3 starts the fold at 93 before the
        // user agent is combined in.
        int h = (uaIndex) * 31;
        h = GeneralUtils.combineStringHash(h, 31, userAgent);
        JsonElement inner = state;
        // A null state adds 0 to the result.
        return h + (inner == null ? 0 : inner.hashCode());
    }

    public final String toString() {
        return "Next(uaIndex=" + uaIndex + ", userAgent=" + userAgent + ", state=" + state + ")";
    }
}
