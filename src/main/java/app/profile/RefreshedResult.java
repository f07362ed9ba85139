package app.profile;

import app.util.DataClassUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A RefreshResult reporting a name, a node count and a list of invalid items. Two results are
 * equal only when all three match.
 */
public final class RefreshedResult implements RefreshResult {
    public final ArrayList<app.plan.InvalidNode> invalid;
    public final String name;
    public final int nodes;

    public RefreshedResult(String name, int nodes, ArrayList invalid) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.nodes = nodes;
        this.invalid = invalid;
    }

    /**
     * invalid is compared with ArrayList.equals, so both lists need the same elements in the same
     * order. A reordered list makes the results unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RefreshedResult) {
                RefreshedResult refreshedResult = (RefreshedResult) obj;
                if (Intrinsics.areEqual(this.name, refreshedResult.name) && this.nodes == refreshedResult.nodes && this.invalid.equals(refreshedResult.invalid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from name's hash times 31 and folds in nodes with DataClassUtils.hashField. It then
     * adds the list's hash, so element order changes the result.
     */
    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        int h = DataClassUtils.hashField(this.nodes, hash, 31);
        return this.invalid.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "Refreshed(name=" + this.name + ", nodes=" + this.nodes + ", invalid=" + this.invalid + ")";
    }
}
