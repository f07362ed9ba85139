package app.plan;

import F3.e_2;
import F3.y_2;

import java.util.ArrayList;

/**
 * Groups nodes, fields and a list of invalid entries, with equality, hashing and toString over all
 * three in that order.
 */
public final class FinishedResult {

    public final e_2 nodes;

    public final y_2 fields;

    public final ArrayList invalid;

    public FinishedResult(e_2 nodes, y_2 fields, ArrayList invalid) {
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
        int h = nodes.e.hashCode() * 31;
        h = (fields.e.hashCode() + h) * 31;
        return invalid.hashCode() + h;
    }

    public final String toString() {
        return "Finished(nodes=" + nodes + ", fields=" + fields + ", invalid=" + invalid + ")";
    }
}
