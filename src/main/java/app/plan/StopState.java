package app.plan;

import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;


/**
 * StepResult variant carrying an error message and an optional state; equality and hashing cover
 * both.
 */
public final class StopState implements StepResult {

    public final String error;

    public final JsonElement state;

    /**
     * Takes state before error, the reverse of the field and toString order.
     */
    public StopState(JsonElement state, String error) {

        this.error = error;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StopState stopState)) {
            return false;
        }

        if (!Intrinsics.areEqual(error, stopState.error)) {
            return false;
        }
        return Intrinsics.areEqual(state, stopState.state);
    }

    public final int hashCode() {
        // error must be non-null here, while a null state contributes 0.
        int h = error.hashCode() * 31;
        JsonElement inner = state;
        return h + (inner == null ? 0 : inner.hashCode());
    }

    public final String toString() {
        return "Stop(error=" + error + ", state=" + state + ")";
    }
}
