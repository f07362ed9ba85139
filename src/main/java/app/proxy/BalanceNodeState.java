/*
 * Value holder pairing a node name with a set of node names and a recent flag, compared field by
 * field.
 */
package app.proxy;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceNodeState {
    public final String node;
    public final Set<String> nodes;
    public final boolean recent;

    public BalanceNodeState(String str, Set<String> set, boolean z) {
        this.node = str;
        this.nodes = set;
        this.recent = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceNodeState)) {
            return false;
        }
        BalanceNodeState balanceNodeState = (BalanceNodeState) obj;
        // nodes is compared as a whole Set, so the same members in any order are equal.
        return Intrinsics.areEqual(this.node, balanceNodeState.node) && Intrinsics.areEqual(this.nodes, balanceNodeState.nodes) && this.recent == balanceNodeState.recent;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((node * 31) + nodes) * 31 + recent, using the same fields as
        // equals. node and nodes must be non-null here or this throws.
        return Boolean.hashCode(this.recent) + ((this.nodes.hashCode() + (this.node.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BalanceActivity(node=" + this.node + ", nodes=" + this.nodes + ", recent=" + this.recent + ")";
    }
}
