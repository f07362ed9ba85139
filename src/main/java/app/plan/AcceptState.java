package app.plan;

import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;


/**
 * StepResult variant holding an accepted part and an optional state, with value equality over
 * both.
 */
public final class AcceptState implements StepResult {

    public final JsonElement part;

    public final JsonElement state;

    public AcceptState(JsonElement part, JsonElement state) {
        this.part = part;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AcceptState acceptState)) {
            return false;
        }

        if (!Intrinsics.areEqual(part, acceptState.part)) {
            return false;
        }
        return Intrinsics.areEqual(state, acceptState.state);
    }

    public final int hashCode() {
        int h = part.hashCode() * 31;
        JsonElement inner = state;
        // A null state adds 0, while part is dereferenced and must be non-null. For example, a
        // part hash of 2 with a null state gives 2 * 31 = 62.
        return h + (inner == null ? 0 : inner.hashCode());
    }

    public final String toString() {
        return "Accept(part=" + part + ", state=" + state + ')';
    }
}
