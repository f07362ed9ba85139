package app.plan;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;

/**
 * Groups nodes, fields and a list of invalid entries, with equality, hashing and toString over all
 * three in that order.
 */
public final class FinishedResult {

    public final JsonArray nodes;

    public final JsonObject fields;

    public final ArrayList invalid;

    public FinishedResult(JsonArray nodes, JsonObject fields, ArrayList invalid) {
        this.nodes = nodes;
        this.fields = fields;
        this.invalid = invalid;
    }

    /**
     * Each field is dereferenced, so equals and hashCode throw on a null field. The invalid lists
     * are compared element by element, in order, by ArrayList.equals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FinishedResult finished)) {
            return false;
        }

        if (!nodes.equals(finished.nodes)) {
            return false;
        }
        if (!fields.equals(finished.fields)) {
            return false;
        }
        return invalid.equals(finished.invalid);
    }

    public final int hashCode() {
        int h = nodes.hashCode() * 31;
        h = (fields.hashCode() + h) * 31;
        return invalid.hashCode() + h;
    }

    public final String toString() {
        return "Finished(nodes=" + nodes + ", fields=" + fields + ", invalid=" + invalid + ")";
    }
}
